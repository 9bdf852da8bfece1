public class FlightPlanConverter {

	static String[] FlightPlanLine; // containing the entire flight plan
	static int FirstFPRow = 0;
	static int FirstHOWGOZITrow = 0;
	static String ETPlist = "";
	static int ETPcount = 0;
	static String sETE = "";
	
	static int LATTpilotCount = 0;
	static String OrigLattTimesList = "";
	static String OrigExtLattTimesList = "";

	public static void GetETP_Points(){
		ETPlist = "";
		ETPcount=0;
		
		for(int n = FirstFPRow; n < FirstHOWGOZITrow; n++){
			String RowText = FlightPlanLine[n] + "                                                                               ";
			
			if (RowText.substring(3,18).equals("ETP COORDINATES")){
				if (ETPcount != 0){
					// Entries are separated by newlines, with none before the first.
					ETPlist += "\n";
				}
								
				// Longitude is read as degrees plus minutes/60 from the two rows above, and made
				// negative for W. For example, W 075 30.0 gives -75.5.
				float AirportLon1 = Float.parseFloat(FlightPlanLine[n-2].substring(38,41)) + (Float.parseFloat(FlightPlanLine[n-2].substring(41,45))/60);
				float AirportLon2 = Float.parseFloat(FlightPlanLine[n-1].substring(38,41)) + (Float.parseFloat(FlightPlanLine[n-1].substring(41,45))/60);
				if (FlightPlanLine[n-2].substring(37,38).equals("W")){ AirportLon1 = -AirportLon1;}
				if (FlightPlanLine[n-1].substring(37,38).equals("W")){ AirportLon2 = -AirportLon2;}
				String Airport1 = FlightPlanLine[n-2].substring(7,11);
				String Airport2 = FlightPlanLine[n-1].substring(7,11);
				
				// Difference of east longitudes, folded into -180..180 so pairs across the
				// antimeridian compare correctly: 170E and 170W give 340, folded to -20, so
				// Airport1 counts as the western one. The western airport is always named first in
				// the label.
				float Direction = (AirportLon1-AirportLon2);
				if (Direction < -180){ Direction += 360;}
				if (Direction > 180){ Direction -= 360;}				
				String AirportLabel = "";
				if (Direction>0){
					AirportLabel = Airport2 + "/" + Airport1;
				} else {
					AirportLabel = Airport1 + "/" + Airport2;
				}
				
				ETPlist += "ETP " + AirportLabel + " ";
				ETPlist += RowText.substring(28,29) + RowText.substring(30, 32) + " " + RowText.substring(32,36) + " ";
				ETPlist += RowText.substring(37,41) + " " + RowText.substring(41, 45);
				
				ETPcount++;
			}
			
		}
		
		ETPlist = ETPlist.trim();

	}
	
	public static String SubtractStringTimes(String Time1, String Time2){
		// Time1 and Time2 are strings of the format HHMM
		// returns Time1 minus Time2 as HHMM, wrapped to 24 hours
	    
		String TempTime1 = Time1;
	    String TempTime2 = Time2;
	    
	    while (TempTime1.length() < 4){
	    	TempTime1 = "0" + TempTime1;
	    }
	    while (TempTime2.length() < 4){
	    	TempTime2 = "0" + TempTime2;
	    }
	    
	    // Padding to four digits lets "130" read as 01:30. Inputs longer than four characters do
	    // not split correctly. For example, 0130 minus 0245 borrows an hour and gives 2245.
	    int Minutes = Integer.parseInt(TempTime1.substring(TempTime1.length() - 2,4)) - Integer.parseInt(TempTime2.substring(TempTime2.length() - 2,4));
	    int Hours = Integer.parseInt(TempTime1.substring(0,2)) - Integer.parseInt(TempTime2.substring(0,2));
	    	    
	    while (Minutes >= 60){
	    	Minutes = Minutes - 60;
	    	Hours += 1;
	    }
	    
	    while (Minutes < 0){
	    	Minutes = Minutes + 60;
	    	Hours = Hours - 1;
	    }
	    while (Hours >= 24){
	    	 Hours = Hours - 24;
	    }
	    while (Hours < 0){
	    	 Hours = Hours + 24;
	    }
	    
	    String ReturnTime = String.format("%02d",Hours) + String.format("%02d",Minutes);
	    return ReturnTime;
	}
	
	public static String AddStringTimes(String Time1, String Time2){
		// Time1 and Time2 are strings of the format HHMM
		// returns the sum as HHMM, wrapped to 24 hours
	    String TempTime1 = Time1;
	    String TempTime2 = Time2;
	    
	    while (TempTime1.length() < 4){
	    	TempTime1 = "0" + TempTime1;
	    }
	    while (TempTime2.length() < 4){
	    	TempTime2 = "0" + TempTime2;
	    }
	    
	    // For example, 2350 plus 0020 gives 70 minutes, which carries to 24 hours and wraps to
	    // "0010". No day carry is reported.
	    int Minutes = Integer.parseInt(TempTime1.substring(TempTime1.length() - 2,4)) + Integer.parseInt(TempTime2.substring(TempTime2.length() - 2,4));
	    int Hours = Integer.parseInt(TempTime1.substring(0,2)) + Integer.parseInt(TempTime2.substring(0,2));
	    	    
	    while (Minutes >= 60){
	    	Minutes = Minutes - 60;
	    	Hours += 1;
	    }
	    
	    while (Hours >= 24){
	    	Hours = Hours - 24;
	    }

	    String ReturnTime = String.format("%02d",Hours) + String.format("%02d",Minutes);
	    return ReturnTime;
	}


	public static void AddLATTCalc(){

		//First determine pilot rotations
		Boolean InLATT = false;
		String LattCalcText = "";
		
		String OrigLattTime="";
		String OrigExtLattTime="";
		
		String OrigLattTime0="";
		String OrigExtLattTime0="";
		
		int iLattDate0 = 0;
		int iLattDate = 0;
		int iExtLattDate0 = 0;
		int iExtLattDate = 0;
		
		LATTpilotCount = 0;
		OrigLattTimesList = "";
		OrigExtLattTimesList = "";
		
		// Stops two rows short because each pass reads the two rows that follow.
		for (int FPRow = FirstFPRow; FPRow < FlightPlanLine.length-2; FPRow++){
			// The padding lets the fixed-column substrings below read short rows without throwing.
			String RowText = FlightPlanLine[FPRow] + "                                                                               ";
			String RowText1 = FlightPlanLine[FPRow + 1] + "                                                                               ";
			String RowText2 = FlightPlanLine[FPRow + 2] + "                                                                               ";
			
			if (RowText.substring(0, 4).equals("****") && RowText.substring(5, 11).equals("LATEST")){
				InLATT = true;
				LattCalcText += "\n\n<strong>Most Restricted Pilot(s)</strong>";
				LattCalcText += "\n<strong>    DUTY LATT DUE MAX FDP LIMIT                <span id=\"LATT0\">----</span></strong>";
				LattCalcText += "\n<strong>    DUTY LATT DUE MAX FDP LIMIT w Extension    <span id=\"LATText0\">----</span></strong>";
			}
			
			if ((RowText.substring(14, 22).equals("ROTATION")) & InLATT){
				LattCalcText += "\n\n" + FlightPlanLine[FPRow];
				
				LATTpilotCount++;
				
				if (RowText1.substring(9, 13).equals("LATT") & InLATT) {
					LattCalcText += "\n    DUTY LATT DUE MAX FDP LIMIT                <span id=\"LATT" + LATTpilotCount + "\">----</span>";
					LattCalcText += "\n    DUTY LATT DUE MAX FDP LIMIT w Extension    <span id=\"LATText" + LATTpilotCount + "\">----</span>";
					
					OrigLattTime = FlightPlanLine[FPRow + 1].substring(58, 62);
					// Columns 55-57 hold the day of the month, and columns 58-62 hold the HHMM
					// time.
					iLattDate = Integer.parseInt(FlightPlanLine[FPRow + 1].substring(55, 57));
					OrigLattTimesList += " \"" + OrigLattTime + "\"";
					if (RowText2.substring(37,40).equals("EXT")){
							OrigExtLattTime = FlightPlanLine[FPRow + 2].substring(58, 62);
							OrigExtLattTimesList += " \"" + OrigExtLattTime + "\"";
							iExtLattDate = Integer.parseInt(FlightPlanLine[FPRow + 2].substring(55, 57));
					} else {
						// Keeps the ext list the same length as the LATT list, so list positions
						// still line up with pilot numbers when a pilot has no extension row.
						OrigExtLattTimesList += " \nnoext";
					}
					
				}
				

				if (LATTpilotCount == 1){
					OrigLattTime0 = OrigLattTime;
					OrigExtLattTime0 = OrigExtLattTime;
					iLattDate0 = iLattDate;
					iExtLattDate0 = iExtLattDate;
				} else {
					// On the same day the earlier HHMM wins. Days more than five apart are read as
					// a month boundary.
					if (iLattDate0 == iLattDate){
						if (Integer.parseInt(OrigLattTime) < Integer.parseInt(OrigLattTime0)){ OrigLattTime0 = OrigLattTime;}
					} else {
						// different dates
						if (Math.abs((iLattDate0-iLattDate)) > 5){ 
							// usually between the last and first of the month
							if ( iLattDate > iLattDate0){
								// this MOST RESTRICTED pilots LATT is TOMORROW
								iLattDate0 = iLattDate;
								OrigLattTime0 = OrigLattTime;
							} else if ( iLattDate < iLattDate0){
								// this pilots LATT is TODAY and LATTafter MOST RESTRICTED pilots
								iLattDate0 = iLattDate;
								OrigLattTime0 = OrigLattTime;
							}
						}
					}
				}
					
				if (OrigExtLattTime.equals("noext")){ OrigExtLattTime0 = OrigExtLattTime; }
				if (!OrigExtLattTime0.equals("noext")){
					if (iExtLattDate0 == iExtLattDate){
						if (Integer.parseInt(OrigExtLattTime) < Integer.parseInt(OrigExtLattTime0)){ OrigExtLattTime0 = OrigExtLattTime;}
					} else {
						// different dates
						
						if (Math.abs((iExtLattDate0-iExtLattDate)) > 5){ 
							// usually between the last and first of the month
							
							if ( iExtLattDate > iExtLattDate0){
								// this MOST RESTRICTED pilots EXTLATT is TOMORROW
								iExtLattDate0 = iExtLattDate;
								OrigExtLattTime0 = OrigExtLattTime;
							}
						} else {
							if ( iExtLattDate < iExtLattDate0){
								// this pilots EXTLATT is TODAY and LATTafter MOST RESTRICTED pilots
								iExtLattDate0 = iExtLattDate;
								OrigExtLattTime0 = OrigExtLattTime;
							}
						}
					}
				}
				
			}
			
			if (RowText.substring(0, 4).equals("----") & InLATT){
				
				// The most restricted value is put in front, so entry 0 of each quoted list
				// matches span id LATT0/LATText0 and entry n matches pilot n.
				OrigLattTimesList = "\"" + OrigLattTime0 + "\"" + OrigLattTimesList;
				OrigExtLattTimesList = "\"" + OrigExtLattTime0 + "\"" + OrigExtLattTimesList;
				
				
				FlightPlanLine[FPRow] += "\n<strong>LATT Calculator</strong>";
				FlightPlanLine[FPRow] += "\n";
				FlightPlanLine[FPRow] += "If ETE changes due to acceptance of a CDR, enter the updated\n";
				FlightPlanLine[FPRow] += "ETE ***Time*** found in the CDR Summary of the flight plan.\n";

				FlightPlanLine[FPRow] += "\nOriginal ETE = " + Colonize(sETE);
				FlightPlanLine[FPRow] += "\n";
				FlightPlanLine[FPRow] += "\nUpdate ETE (hmm): <input id=\"newETE_input\" class=\"InputBox\" type=\"number\" value=\"\" />  <input type=\"button\" onclick=\"FindNewLATT()\" value=\"Update\"/>";
				FlightPlanLine[FPRow] += "\n";
				FlightPlanLine[FPRow] += "\n<span id=\"LATT_source\"></span>";
				FlightPlanLine[FPRow] += LattCalcText;
				
				FlightPlanLine[FPRow] += "\n---------------------------------------------------------------";
				// Only the first dashed row after the LATEST header gets the calculator.
				break;
			}
		}
	}
	
	public static void AddIsaDev(){
		Boolean InWindsSection = false;
		Boolean ISAtableComplete = false;
		String HeaderRowText = "";
		
		int WindLineCount = 0;
		
		for (int n = FirstFPRow; n < FlightPlanLine.length; n++){
			String RowText = FlightPlanLine[n] + "                                                                               ";
			if (RowText.substring(0, 22).equals("ENROUTE FORECAST WINDS")){
				InWindsSection = true;
				RowText = "     ";
			}
			if (InWindsSection && RowText.substring(0, 3).equals("FIX")){
				HeaderRowText = FlightPlanLine[n];
				FlightPlanLine[n] = "<strong>" + FlightPlanLine[n] + "</strong>";
				FlightPlanLine[n+1] = "<strong>" + FlightPlanLine[n+1] + "</strong>";
				RowText = "     ";
				// Skips the second header row so it is not read as a fix.
				n++;
			}
		
			// A fix row starts with a non-blank character, and its temperature row comes right
			// after it. The temperature row must start with a blank or it would be taken as a fix.
			if (InWindsSection && RowText.substring(0,1).trim().length() > 0){

				if (!FlightPlanLine[n].substring(0, 3).equals("---")){
					WindLineCount++;
					FlightPlanLine[n+1] = FlightPlanLine[n+1] + "\n" + GetISADevRow(n, HeaderRowText);
					// Repeats the header after every fifth fix.
					if (WindLineCount%5 == 0){
						FlightPlanLine[n+1] = FlightPlanLine[n+1] + "\n<strong>" + HeaderRowText + "</strong>";
					}
				} else {
					FlightPlanLine[n] = "        no enroute winds or temperatures in the original text\n" + FlightPlanLine[n];
				}
				// A dashed row two rows on, or at this row, ends the section. The table is added
				// once and the method returns.
				if (FlightPlanLine[n+2].substring(0, 3).equals("---") || FlightPlanLine[n].substring(0, 3).equals("---")){
					FlightPlanLine[n+2] = FlightPlanLine[n+2] + "\n\n<strong>ISA TEMP LOOKUP TABLE</strong>\n";
					// These values match CalculateISADev rounded. For example, 27000 gives 15 -
					// 53.5 = -38.5, shown as -38.
					FlightPlanLine[n+2] = FlightPlanLine[n+2] + "    0  15    1000  13    2000  11    3000   9    4000   7\n";
					FlightPlanLine[n+2] = FlightPlanLine[n+2] + " 5000   5    6000   3    7000   1    8000  -1    9000  -3\n";
					FlightPlanLine[n+2] = FlightPlanLine[n+2] + "10000  -5   11000  -7   12000  -9   13000 -11   14000 -13\n";
					FlightPlanLine[n+2] = FlightPlanLine[n+2] + "15000 -15   16000 -17   17000 -19   18000 -21   19000 -23\n";
					FlightPlanLine[n+2] = FlightPlanLine[n+2] + "20000 -25   21000 -27   22000 -29   23000 -31   24000 -33\n";
					FlightPlanLine[n+2] = FlightPlanLine[n+2] + "25000 -35   26000 -37   27000 -38   28000 -40   29000 -42\n";
					FlightPlanLine[n+2] = FlightPlanLine[n+2] + "30000 -44   31000 -46   32000 -48   33000 -50   34000 -52\n";
					FlightPlanLine[n+2] = FlightPlanLine[n+2] + "35000 -54   36000 -56   37000 -57   38000 -57   39000 -57\n";
					FlightPlanLine[n+2] = FlightPlanLine[n+2] + "40000 -57   41000 -57   42000 -57   43000 -57   44000 -57\n";
					FlightPlanLine[n+2] = FlightPlanLine[n+2] + "45000 -57   46000 -57   47000 -57   48000 -57   49000 -57\n";
					return;
				}
				
			}
		}
	}
	
	public static String GetISADevRow(int FixRowNumber, String HeaderRow){
		
		String TempText = "";
			
			TempText = "      ISADEV ";
			// The first column takes its altitude from the fix row. The other four take it from
			// the header row at fixed columns.
			TempText += CalculateISADev(FlightPlanLine[FixRowNumber+1].substring(13, 16), FlightPlanLine[FixRowNumber].substring(13, 15)) + "        ";
			TempText += CalculateISADev(FlightPlanLine[FixRowNumber+1].substring(24, 27), HeaderRow.substring(26, 28)) + "       ";
			TempText += CalculateISADev(FlightPlanLine[FixRowNumber+1].substring(34, 37), HeaderRow.substring(36, 38)) + "       ";
			TempText += CalculateISADev(FlightPlanLine[FixRowNumber+1].substring(44, 47), HeaderRow.substring(46, 48)) + "       ";
			TempText += CalculateISADev(FlightPlanLine[FixRowNumber+1].substring(54, 57), HeaderRow.substring(56, 58)) + "       ";
			
		return TempText;
	}
	
	public static String CalculateISADev(String Sat, String Alt){
		double dSat = Double.parseDouble(Sat);
		double dAlt = Double.parseDouble(Alt);
		double dISADEV;
		// Alt is in thousands of feet; the ISA lapse rate applies below the tropopause, a constant -56.5 above it
		if (dAlt < 36.089){
			// ISA temperature is 15 minus about 1.98 degrees per thousand feet. At 30 (30,000 ft)
			// ISA is -44.4, so a SAT of -50 gives -5.6, which rounds to -6.
			dISADEV = dSat - (15-dAlt*1.9812);
		} else {
			dISADEV = dSat + 56.5;
		}
		dISADEV = Math.round(dISADEV);
		String sISADEV = Double.toString(Math.round(Math.abs(dISADEV)));
		if (dISADEV>= 0){ 
			sISADEV = "+" + sISADEV;
		} else {
			sISADEV = "-" + sISADEV;
		}
		// drop the trailing ".0" and keep a three character field
		sISADEV = " " + sISADEV;
		// Keeps a three-character field and drops ".0". For example, -5.6 rounds to " -6.0", which
		// gives " -6"; +12 gives " +12.0", which gives "+12". A value that rounds to zero prints
		// as "+0".
		sISADEV = sISADEV.substring(sISADEV.length()-5, sISADEV.length()-2);
		
		// Only warm deviations are marked: 10 to 14 is warm and 15 or more is hot. Negative
		// deviations are never highlighted.
		if (dISADEV >= 10){
			if (dISADEV >= 15){
				sISADEV = "<span class=\"HotISADEV\">" + sISADEV + "</span>";
			} else {
				sISADEV = "<span class=\"WarmISADEV\">" + sISADEV + "</span>";
			}
		}
		
		return sISADEV;
		
	}
}
