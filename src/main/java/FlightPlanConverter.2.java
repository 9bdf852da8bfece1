import javax.swing.JOptionPane;

/**
 * Program to read a text based flight plan and convert it to an html flight plan.
*/

public class FlightPlanConverter
{
	static String[] FlightPlanLine;
	static Boolean[] BoldStatus;
	static int FirstFPRow = 0;
	static int FirstHOWGOZITrow = 0;
	static String DecodedRoute = "";
	static String ETPlist = "";
	static int ETPcount = 0;
	static String DepICAO;
	static String ArrICAO;
	static String HTML_FlightPlan = "";
	static int WptNumber = 0;
	static int[] HowgozitLineNumber = new int[300];
	static String JeppURL = "";
		
	
	
	public static String ConvertFlightPlanToHTML( String FlightPlanText )
	{
		initialize();

		FlightPlanText = FlightPlanText.replace( "\r\n", "\n" );  //Replace carriage returns with just line feed
		FlightPlanLine = FlightPlanText.split( "\n" );
		BoldStatus = new Boolean[FlightPlanLine.length];
		
		GetCriticalBreaksAndData();
		
		DecodeRoute();
		GetETP_Points();

		int[] HeadingFPRow;
		String[] HeadingText;
		String[] HeadingTag;
		int n, h;
		int i;
		String FPline;
		String RowText;  
		String PreviousRowText;  
		RowText = "";
		PreviousRowText = "";  
		boolean InNotamsSection;  
		
		String MEL_num = ""; //Variable to store an MEL number when processing MEL section
		boolean InMELSection = false;
		
		JeppURL = JOptionPane.showInputDialog( null, "Paste the Jepp FD URL" , "Add JeppFD Route URL", JOptionPane.QUESTION_MESSAGE );
		
		AddIsaDev( );
		AddLATTCalc();
		GetHTMLpartA();				
		GetHTMLpartB();
		GetHTMLpartC();
		GetHTMLpartD();
			
		//Variables of rows for the start row of the headings.
		HeadingFPRow = new int[500];
    	HeadingText = new String[500];
    	HeadingTag = new String[500];

    	//Variables for the nested NOTAMS headings. 
    	int NotamTagNumber = 1;
    	String[] NotamHeadingText = new String[500];
    	String[] NotamHeadingPath = new String[500];
    	int[] NotamHeadingNumber = new int[500]; //0 if this is not a notam section. Use this with the Path to determine if a bold line is a NOTAM section.

		String NotamLevel1Path = "";
		String NotamLevel2Path = "";
		InNotamsSection = false;
		
		int[] HeadingLevel = new int[500]; //Level of heading. For example, NOTAMS at level 1, and then sub topic of NOTAMS station at level 2
		boolean[] AddDivEnd = new boolean[500];  //Marks the heading after which the open div in the table of contents is closed
		boolean BeyondHowgozit = false;
		boolean InWxBriefing = false;
		
		int WxTagNumber = 1;
		
		h = 1;  //h is the index for the heading arrays
		
		//Flags for the sections found so far
		boolean EndOfCompanyNotamsFound = false; //End has not been found yet
		boolean StartOfCompanyNotamsFound = false; //Start has not been found yet
		boolean StartOfWeatherBriefingFound = false;
		boolean StartOfGovernmentNotamsFound = false;
		
		//Set the bold array entries
		for( n=0; n<BoldStatus.length; n++ )
			BoldStatus[n] = false;

		
		//Build the table of contents
		for( n=FirstFPRow; n<FlightPlanLine.length; n++ )
		{
			PreviousRowText = RowText;
			
			FPline = FlightPlanLine[n];
		
			//Pad the line so that the fixed column checks below stay within the string
			RowText = FPline + "                                                                           ";

			if( InNotamsSection == false )
			{
				if( ( RowText.substring( 28,35 ).equals("NOTAMS") || RowText.substring( 0,20 ).equals("// FLIGHT OPS ALERTS") ) && ( EndOfCompanyNotamsFound == false ) && ( StartOfCompanyNotamsFound == true ) )  //End the company notams section
				{
					AddDivEnd[h-1] = true;
					EndOfCompanyNotamsFound = true;
				}
				
				if( RowText.substring( 0,20 ).equals("// FLIGHT OPS ALERTS") )
	    		{
	    			HeadingFPRow[h] = n-2;
	    			HeadingText[h] = "Flight Ops Alerts";
	    			HeadingTag[h] = "FltOpsAlerts";
	    			HeadingLevel[h] = 1;
	    			h = h + 1;
	    		}
				
				if( RowText.substring( 0,9 ).equals("ELEVATION") )  //Start of Route Section
	    		{
					HeadingFPRow[h] = n+1;
	    			HeadingText[h] = "Route";
	    			HeadingTag[h] = "Route";
	    			HeadingLevel[h] = 1;
	    			h = h + 1;
	    		}

				if( RowText.substring( 0,10 ).equals("PASSENGERS") )  //Start of Load section
	    		{
					HeadingFPRow[h] = n;
	    			HeadingText[h] = "Load";
	    			HeadingTag[h] = "Load";
	    			HeadingLevel[h] = 1;
	    			h = h + 1;
	    		}

				if( RowText.substring( 0,16 ).equals("FLIGHT PLAN FUEL") )  //Start of flight plan fuel section
	    		{
					HeadingFPRow[h] = n;
	    			HeadingText[h] = "Flight Plan Fuel";
	    			HeadingTag[h] = "FlightPlanFuel";
	    			HeadingLevel[h] = 1;
	    			h = h + 1;
	    		}
				if( RowText.substring( 0,8 ).equals("FIX LIST") )  //Start of fix list
	    		{
					HeadingFPRow[h] = n;
	    			HeadingText[h] = "Fix List";
	    			HeadingTag[h] = "FixList";
	    			HeadingLevel[h] = 1;
	    			h = h + 1;
	    		}
				if( RowText.substring( 0,9 ).equals("MEL ITEMS") )
	    		{
					BoldStatus[n] = true;

					HeadingFPRow[h] = n;
	    			HeadingText[h] = "MEL Items";
	    			HeadingTag[h] = "MEL_Items";
	    			HeadingLevel[h] = 1;
	    			h = h + 1;
	    			InMELSection = true;
	    		}
				
				if( ( InMELSection == true ) && ( RowText.substring(6,7).equals("-") ) && ( RowText.substring(9,10).equals("-") ) )
				{
					if( ( ( RowText.substring( 0, 1 ).compareTo( "0" ) >= 0 ) && ( RowText.substring( 0, 1 ).compareTo( "9" ) <= 0 ) ) )  //MEL item number detected
					{
						if( !MEL_num.equals("") )  //There was a prior one
							FlightPlanLine[n-1] += "<br />   <button onclick=\"CopyTextToClipboard('" + MEL_num + "')\">Copy &quot;" + MEL_num + "&quot; to clipboard.</button>\r\n";
						
						MEL_num = RowText.substring(4,13).trim();
					}
						
					if( ( InMELSection == true ) && ( RowText.substring(10,16).equals("------") ) )
					{	
						FlightPlanLine[n-2] += "<br />   <button onclick=\"CopyTextToClipboard('" + MEL_num + "')\">Copy &quot;" + MEL_num + "&quot; to clipboard.</button>\r\n";  //Add the copy code for the last detected #

						InMELSection = false;
						MEL_num = "";  //Clear the value associated with the section
					}
				}
				
				if(     ( RowText.substring( 22, 40 ).equals("DISPATCHER REMARKS") ) && ( PreviousRowText.substring( 0, 3 ).equals("---") ) )
	    		{
					BoldStatus[n] = true;

					HeadingFPRow[h] = n-1;
	    			HeadingText[h] = "Dispatcher Remarks";
	    			HeadingTag[h] = "DispRMKS";
	    			HeadingLevel[h] = 1;
	    			h = h + 1;
	    		}
				
				if( ( RowText.substring( 11, 52 ).equals("FLIGHT OPERATIONS AND MAINTENANCE REMARKS") ) && ( PreviousRowText.substring( 0, 3 ).equals("---") ) )
	    		{
					BoldStatus[n] = true;
					
					HeadingFPRow[h] = n-1;
	    			HeadingText[h] = "Flight Operations And Maintenance Remarks";
	    			HeadingTag[h] = "FltOpsAndMaintRMKS";
	    			HeadingLevel[h] = 1;
	    			
	    			h = h + 1;
	    		}
				
				if( ( RowText.substring( 20, 43 ).equals("DELTA CITY PAIR REMARKS") ) && ( PreviousRowText.substring( 0, 3 ).equals("---") ) )
	    		{
					BoldStatus[n] = true;

					HeadingFPRow[h] = n-1;
	    			HeadingText[h] = "Delta City Pair Remarks";
	    			HeadingTag[h] = "DeltaCityPairRMKS";
	    			HeadingLevel[h] = 1;
	    			h = h + 1;
	    		}

				if( ( RowText.substring( 21, 42 ).equals("DELTA AIRPORT REMARKS") ) && ( PreviousRowText.substring( 0, 3 ).equals("---") ) )
	    		{
					BoldStatus[n] = true;

					HeadingFPRow[h] = n-1;
	    			HeadingText[h] = "Delta Airport Remarks";
	    			HeadingTag[h] = "DeltaAirportRMKS";
	    			HeadingLevel[h] = 1;
	    			h = h + 1;
	    		}

				if( ( RowText.substring( 16, 47 ).equals("DELTA ALTERNATE AIRPORT REMARKS") ) && ( PreviousRowText.substring( 0, 3 ).equals("---") ) )
	    		{
					BoldStatus[n] = true;

					HeadingFPRow[h] = n-1;
	    			HeadingText[h] = "Delta Alternate Airport Remarks";
	    			HeadingTag[h] = "DeltaAltAirportRMKS";
	    			HeadingLevel[h] = 1;
	    			h = h + 1;
	    		}

				if( ( RowText.substring( 20, 42 ).equals("OVERFLT AUTHORIZATIONS") ) && ( PreviousRowText.substring( 0, 3 ).equals("---") ) )
	    		{
					BoldStatus[n] = true;

					HeadingFPRow[h] = n-1;
	    			HeadingText[h] = "Overflight Authorizations";
	    			HeadingTag[h] = "OverFlightAuth";
	    			HeadingLevel[h] = 1;
	    			h = h + 1;
	    		}

				if( ( RowText.substring( 12, 27 ).equals("WAYPOINT NOTAMS") ) && ( PreviousRowText.substring( 0, 3 ).equals("---") ) )
	    		{
					BoldStatus[n] = true;
	    			
					HeadingFPRow[h] = n-1;
	    			HeadingText[h] = "Waypoint NOTAMS";
	    			HeadingTag[h] = "WptNOTAMS";
	    			HeadingLevel[h] = 1;
	    			h = h + 1;
	    		}
				
				if( RowText.contains("NOTIFICATION TO CAPTAIN, NOTOC") )
	    		{
					BoldStatus[n] = true;

					HeadingFPRow[h] = n;
	    			HeadingText[h] = "NOTOC";
	    			HeadingTag[h] = "NOTOC";
	    			HeadingLevel[h] = 1;
	    			h = h + 1;
	    		}
				if( RowText.substring(0, 24 ).equals("** DRIFTDOWN INFORMATION") )
	    		{
					BoldStatus[n] = true;

					HeadingFPRow[h] = n;
	    			HeadingText[h] = "Drift Down Information";
	    			HeadingTag[h] = "DriftdownInfo";
	    			HeadingLevel[h] = 1;
	    			h = h + 1;
	    		}
				
				if( RowText.substring(0, 31 ).equals("** CRITICAL TERRAIN INFORMATION") )  //Start of Critical Terrain Information
	    		{
					HeadingFPRow[h] = n;
	    			HeadingText[h] = "Critical Terrain";
	    			HeadingTag[h] = "CriticalTerrain";
	    			HeadingLevel[h] = 1;
	    			h = h + 1;
	    		}
				if( RowText.substring(0, 11 ).equals("** ETP/ETOP") )
	    		{
					BoldStatus[n] = true;

					HeadingFPRow[h] = n;
	    			HeadingText[h] = "ETP";
	    			HeadingTag[h] = "ETP";
	    			HeadingLevel[h] = 1;
	    			h = h + 1;
	    		}
				if( RowText.substring(0, 46 ).equals("*****FLIGHT OPERATIONS AND MAINTENANCE REMARKS") ) //Start of this section
	    		{
					HeadingFPRow[h] = n;
	    			HeadingText[h] = "Flight Operations and Maintenance Remarks";
	    			HeadingTag[h] = "FopsMaintRmks";
	    			HeadingLevel[h] = 2;
	    			h = h + 1;
	    		}
				
				if( RowText.substring(0, 17 ).equals("CITY PAIR REMARKS") )
	    		{
					BoldStatus[n] = true;

					HeadingFPRow[h] = n;
	    			HeadingText[h] = "City Pair Remarks";
	    			HeadingTag[h] = "CityPairRmks";
	    			HeadingLevel[h] = 1;
	    			h = h + 1;
	    		}
				
				if( RowText.substring(0, 37 ).equals("ALTERNATE AND ENROUTE AIRPORT REMARKS") )
	    		{
					BoldStatus[n] = true;
					
					HeadingFPRow[h] = n;
	    			HeadingText[h] = "ALTERNATE AND ENROUTE AIRPORT REMARKS";
	    			HeadingTag[h] = "AlternateAirportRmks";
	    			HeadingLevel[h] = 1;
	    			h = h + 1;
	    		}
				
				if( RowText.substring(4, 20 ).equals("-AIRPORT REMARKS") )
	    		{
					HeadingFPRow[h] = n;
	    			HeadingText[h] = RowText.substring(0, 3 ) + "- Airport Remarks";
	    			HeadingTag[h] = RowText.substring(0, 3 ) + "AirPortRmks";
	    			if( BeyondHowgozit == true )
	    				HeadingLevel[h] = 2;
	    			else
	    				HeadingLevel[h] = 1;
	    			h = h + 1;
	    			n = n + 1;  //Skip the next row
	    		}
								
				if( RowText.substring( 0, 9 ).equals("SCHEDULED") )  //Start of HOWGOZIT or Schedule section
	    		{
					String TestText = RowText.substring( 13, 14 ) + RowText.substring( 24, 25 );
					if( TestText.equals( "/-" ) )
	    			{
						TestText = FlightPlanLine[n+2].substring( 0, 3 );
						if( TestText.equals( "---" ) )  //Check whether the second row below starts with dashes
						{
							HeadingFPRow[h] = n-1;
			    			HeadingText[h] = "HOWGOZIT";
			    			HeadingTag[h] = "HOWGOZIT";
			    			HeadingLevel[h] = 1;
			    			BeyondHowgozit = true;
			    			h = h + 1;
			    			n = n + 2;  //Skip the two rows below the heading
						}
						else
						{
							HeadingFPRow[h] = n;
			    			HeadingText[h] = "Schedule";
			    			HeadingTag[h] = "Schedule";
			    			HeadingLevel[h] = 1;
			    			h = h + 1;
			    			n = n + 2;  //Skip the two rows below the heading
						}
					}
	    		}
				
				if( RowText.substring( 0, 24 ).equals("*REDISPATCH INFORMATION*") )  //Start of redispatch Section
	    		{
					BoldStatus[n] = true;
					
					HeadingFPRow[h] = n;
	    			HeadingText[h] = "Redispatch Information";
	    			HeadingTag[h] = "RedispatchInfo";
	    			HeadingLevel[h] = 1;
	    			h = h + 1;
	    			n = n + 2;  //Skip the two rows below the heading
	    		}

				if( RowText.substring( 0, 16 ).equals("REDISPATCH POINT") )  
	    		{
					BoldStatus[n] = true;
					
					HeadingFPRow[h] = n;
	    			HeadingText[h] = "Redispatch Point";
	    			HeadingTag[h] = "RedispatchPoint";
	    			HeadingLevel[h] = 2;
	    			h = h + 1;
	    			n = n + 2;  //Skip the two rows below the heading
	    		}

				if( RowText.substring( 0, 22 ).equals("ENROUTE FORECAST WINDS") )  //Start of winds and temps section
	    		{
					BoldStatus[n] = true;
					
					HeadingFPRow[h] = n;
	    			HeadingText[h] = "Winds and Temps";
	    			HeadingTag[h] = "Winds";
	    			HeadingLevel[h] = 1;
	    			h = h + 1;
	    			n = n + 2;  //Skip the two rows below the heading
	    		}
				
				if( RowText.substring( 0, 9 ).equals("******EFB") )
	    		{
					HeadingFPRow[h] = n;
	    			HeadingText[h] = "EFB Flight Plan Data";
	    			HeadingTag[h] = "EFB_FlightPlanData";
	    			HeadingLevel[h] = 1;
	    			h = h + 1;
	    			n = n + 2;  //Skip the two rows below the heading
	    		}
				
				if( RowText.substring( 23, 37 ).equals("COMPANY NOTAMS") )  //Start of company NOTAMS Section
	    		{
					HeadingFPRow[h] = n-1;
	    			HeadingText[h] = "Company Notams";
	    			HeadingTag[h] = "CompanyNotams";
	    			StartOfCompanyNotamsFound = true;
	    			HeadingLevel[h] = 1;
	    			h = h + 1;
	    			n = n + 2;  //Skip the two rows below the heading
	    		}
				
				if( RowText.substring( 11, 33 ).equals("COMPANY AIRPORT NOTAMS") )  
	    		{
					HeadingFPRow[h] = n;
	    			HeadingText[h] = "Company Airport Notams";
	    			HeadingTag[h] = "CompanyAirportNotams";
	    			HeadingLevel[h] = 2;
	    			h = h + 1;
	    			n = n + 2;  //Skip the two rows below the heading
	    		}

				if( RowText.substring( 11, 38 ).equals("COMPANY AIRPORT PAIR NOTAMS") ) 
	    		{
					HeadingFPRow[h] = n;
	    			HeadingText[h] = "Company Airport Pair Notams";
	    			HeadingTag[h] = "CompanyAirportPairNotams";
	    			HeadingLevel[h] = 2;
	    			h = h + 1;
	    			n = n + 2;  //Skip the two rows below the heading
	    		}

				if( RowText.substring( 11, 37 ).equals("SHIP/FLEET/SUBFLEET NOTAMS") ) 
	    		{
					HeadingFPRow[h] = n;
	    			HeadingText[h] = "Ship/Fleet/Subfleet Notams";
	    			HeadingTag[h] = "Ship/Fleet/Subfleet Notams";
	    			HeadingLevel[h] = 2;
	    			h = h + 1;
	    			n = n + 2;  //Skip the two rows below the heading
	    		}

				if( RowText.substring( 11, 55 ).equals("ALTERNATE AND ENROUTE COMPANY AIRPORT NOTAMS") ) 
	    		{
					HeadingFPRow[h] = n;
	    			HeadingText[h] = "Alternate and Enroute Company Airport Notams";
	    			HeadingTag[h] = "AltEnrouteCompAirportNotams";
	    			HeadingLevel[h] = 2;
	    			h = h + 1;
	    			n = n + 2;  //Skip the two rows below the heading
	    		}

				if( RowText.substring( 9, 36 ).equals("AIRCRAFT DISCREPANCY REPORT") ) 
	    		{
					BoldStatus[n] = true;
					
					HeadingFPRow[h] = n;
	    			HeadingText[h] = "Aircraft Discrepancy Report";
	    			HeadingTag[h] = "AC_Discrepancy";
	    			HeadingLevel[h] = 1;
	    			h = h + 1;
	    			n = n + 2;  //Skip the two rows below the heading
	    		}
				
				if( RowText.substring( 12, 28 ).equals("WEATHER BRIEFING") )  //Start of Weather Section
	    		{
					BoldStatus[n] = true;

					HeadingFPRow[h] = n;
	    			HeadingText[h] = "Weather Briefing";
	    			HeadingTag[h] = "WeatherBrief";
	    			
	    			StartOfWeatherBriefingFound = true;
	    			HeadingLevel[h] = 1;
	    			h = h + 1;
	    			n = n + 2;  //Skip the two rows below the heading
	    			InWxBriefing = true;
	    		}
				if( (( RowText.indexOf( "WEATHER" ) > 14 ) || ( RowText.indexOf( "FORECAST" ) > 14 ) )&& ( RowText.startsWith("              ") ) )
	    		{
					BoldStatus[n] = true;
					
					HeadingFPRow[h] = n;
	    			HeadingText[h] = RowText.trim();
	    			HeadingLevel[h] = 2;
	    			HeadingTag[h] = "WeatherBrief" + WxTagNumber;  //Numbered weather briefing tags
	    			WxTagNumber = WxTagNumber + 1;
	    			h = h + 1;
	    			n = n + 2;  //Skip the two rows below the heading
	    		}
				if( RowText.substring( 14, 30 ).equals("CREW MEMBER LIST") )
	    		{
					BoldStatus[n] = true;

					HeadingFPRow[h] = n;
	    			HeadingText[h] = "Crew Member List";
	    			HeadingTag[h] = "CrewList";
	    			HeadingLevel[h] = 1;
	    			if( StartOfWeatherBriefingFound == true )
	    				AddDivEnd[h-1] = true;
	    			h = h + 1;
	    			n = n + 2;  //Skip the two rows below the heading
	    		}
				if( RowText.substring( 15, 30 ).equals("FIELD CONDITIONS") )
	    		{
					BoldStatus[n] = true;

					HeadingFPRow[h] = n;
	    			HeadingText[h] = "Field Conditions";
	    			HeadingTag[h] = "FieldConditions";
	    			HeadingLevel[h] = 2;
	    			h = h + 1;
	    			n = n + 2;  //Skip the two rows below the heading
	    		}
				if( RowText.substring( 20, 40 ).equals("FLIGHT PLAN ADDENDUM" ) )
	    		{
					BoldStatus[n] = true;

					HeadingFPRow[h] = n;
	    			HeadingText[h] = "Flight Plan Addendum";
	    			HeadingTag[h] = "FPAddendum";
	    			HeadingLevel[h] = 1;
	    			h = h + 1;
	    			n = n + 2;  //Skip the two rows below the heading
	    		}
				if( RowText.substring( 5, 34 ).equals("LATEST ALLOWABLE TAKEOFF TIME" ) )
	    		{
					BoldStatus[n] = true;

					HeadingFPRow[h] = n;
	    			HeadingText[h] = "LATT";
	    			HeadingTag[h] = "LATT";
	    			HeadingLevel[h] = 1;
	    			h = h + 1;
	    			n = n + 2;  //Skip the two rows below the heading
	    		}

				if( RowText.substring( 34, 48 ).equals("BRIEFING GUIDE" ) )
	    		{
					BoldStatus[n] = true;

					HeadingFPRow[h] = n;
	    			HeadingText[h] = "Briefing Guide";
	    			HeadingTag[h] = "BriefingGuide";
	    			HeadingLevel[h] = 1;
	    			h = h + 1;
	    			n = n + 2;  //Skip the two rows below the heading
	    		}
				if( RowText.substring( 0, 17 ).equals("# Flight Status #" ) )
	    		{
					BoldStatus[n] = true;
					
					HeadingFPRow[h] = n-1;
	    			HeadingText[h] = "Flight Status";
	    			HeadingTag[h] = "FlightStatus";
	    			HeadingLevel[h] = 1;
	    			h = h + 1;
	    			n = n + 2;  //Skip the two rows below the heading
	    		}
				if( RowText.substring( 0, 23 ).equals("# North Atlantic Tracks" ) )
	    		{
					BoldStatus[n] = true;
					
					HeadingFPRow[h] = n-1;
	    			HeadingText[h] = "North Atlantic Tracks";
	    			HeadingTag[h] = "NA_Tracks";
	    			HeadingLevel[h] = 1;
	    			h = h + 1;
	    			n = n + 2;  //Skip the two rows below the heading
	    		}
				if( RowText.substring( 0, 8 ).equals("# PACOTS" ) )
	    		{
					BoldStatus[n] = true;

					HeadingFPRow[h] = n-1;
	    			HeadingText[h] = "PACOTS";
	    			HeadingTag[h] = "PACOTS";
	    			HeadingLevel[h] = 1;
	    			h = h + 1;
	    			n = n + 2;  //Skip the two rows below the heading
	    		}
				if( RowText.substring( 0, 26 ).equals("# Flight Attendant Names #" ) )
	    		{
					BoldStatus[n] = true;
					
					HeadingFPRow[h] = n-1;
	    			HeadingText[h] = "Flight Attendant Rotation(s)";
	    			HeadingTag[h] = "FA_Rotations";
	    			HeadingLevel[h] = 1;
	    			h = h + 1;
	    		}
				if( RowText.substring( 0, 15 ).equals("# Pilot Names #" ) )
	    		{
					BoldStatus[n] = true;
					
					HeadingFPRow[h] = n-1;
	    			HeadingText[h] = "Pilot Rotation(s)";
	    			HeadingTag[h] = "Pilot_Rotations";
	    			HeadingLevel[h] = 1;
	    			h = h + 1;
	    			n = n + 2;  //Skip the two rows below the heading
	    		}
				if( RowText.substring( 21, 31 ).equals("GOVERNMENT") && RowText.substring( 32, 38 ).equals("NOTAMS") )  //Start of NOTAMS Section
	    		{
					InNotamsSection = true;
					BoldStatus[n] = true;
					
					HeadingFPRow[h] = n;
	    			HeadingText[h] = "Government Notams";
	    			HeadingTag[h] = "Notams";
	    			StartOfGovernmentNotamsFound = true;
	    			HeadingLevel[h] = 1;
	    			h = h + 1;
	    			n = n + 2;  //Skip the two rows below the heading
	    		}
			}
			else		//In the NOTAMS Section
			{

				if( RowText.trim().startsWith("**") )
					HeadingLevel[h] = 4;
				if( RowText.trim().startsWith("***") )
					HeadingLevel[h] = 3;

				i = RowText.indexOf( "*****" );
				if( i >= 0 )  //If this row has a start of a new airport code, service etc.
				{
					HeadingLevel[h] = 2;
					
					if( RowText.substring( i+9, i+10 ).equals( "/" ) )
					{
						if( i > 6 ) //If something is in front of the "*****"
						{
							HeadingFPRow[h] = n+1;  //Put the bookmark tag after the text rather than before
						}
						else
						{
							HeadingFPRow[h] = n;
						}
						
						HeadingText[h] = RowText.substring( i+5);
						HeadingText[h] = HeadingText[h].replace( "*","");
						HeadingText[h] = HeadingText[h].trim();
						HeadingTag[h] = "NotamTag" + NotamTagNumber;
	
						NotamHeadingText[h] = HeadingText[h];
						NotamLevel1Path = NotamHeadingText[h].substring( 0, 4 ); //Assumes airport code is 4 letters
						NotamLevel2Path = NotamLevel1Path;
						
						NotamHeadingPath[h] = NotamLevel1Path;
						NotamHeadingNumber[h] = NotamTagNumber;
						NotamTagNumber = NotamTagNumber + 1;
						h = h + 1;
					}
				}

				if( RowText.trim().startsWith("**") && ( HeadingLevel[h] == 3 ) ) //Level 3 heading
				{
					HeadingFPRow[h] = n;
					
					HeadingText[h] = RowText.substring(3);
					HeadingText[h] = HeadingText[h].replace( "*","");
					HeadingText[h] = HeadingText[h].trim();
					HeadingTag[h] = "NotamTag" + NotamTagNumber;

					NotamHeadingText[h] = HeadingText[h];
					NotamLevel2Path = NotamLevel1Path + "/" + NotamHeadingText[h];
					NotamHeadingPath[h] = NotamLevel2Path;
					NotamHeadingNumber[h] = NotamTagNumber;
					NotamTagNumber = NotamTagNumber + 1;
					h = h + 1;
				}
				
				if( RowText.trim().startsWith("**") && ( HeadingLevel[h] == 4 ) )
				{
					HeadingFPRow[h] = n;
					
					HeadingText[h] = RowText.substring(2);
					HeadingText[h] = HeadingText[h].replace( "*","");
					HeadingText[h] = HeadingText[h].trim();
					HeadingTag[h] = "NotamTag" + NotamTagNumber;

					NotamHeadingText[h] = HeadingText[h];
					NotamHeadingPath[h] = NotamLevel2Path + "/" + NotamHeadingText[h];
					NotamHeadingNumber[h] = NotamTagNumber;
					HeadingLevel[h] = 4;  //This may be a case where [h] is already 4
					NotamTagNumber = NotamTagNumber + 1;
					h = h + 1;
				}
				
				if( RowText.substring( 0, 13 ).equals("END OF NOTAMS" ) )
				{
					InNotamsSection = false;
					if( StartOfGovernmentNotamsFound == true )
						AddDivEnd[h-1] = true;
				}
			}
		}
		
		int MaxHeadingIndex = h - 1;
		//Write out the table of contents
		for( n=1; n<=MaxHeadingIndex; n++ )
		{
			String LeadingSpaces = "";
			for( i=2; i<=HeadingLevel[n]; i++ )
				LeadingSpaces = LeadingSpaces + "&nbsp;&nbsp;&nbsp;";
			
			if( HeadingTag[n].equals( "CompanyNotams" ) )
				HTML_FlightPlan += "<a id=\"ContentsLink" + n + "\"></a><a href=\"#CompanyNotams\">Company Notams</a>" +
						"     <button id=\"CompanyNotamButton\" onclick=\"ToggleHidden('CompanyNotamContents','CompanyNotamButton')\">" +
					    "Contract</button><div class=\"unhidden\" id=\"CompanyNotamContents\">\r\n";					
			
			if( HeadingTag[n].equals( "Notams" ) )
				HTML_FlightPlan += "<a id=\"ContentsLink" + n + "\"></a><a href=\"#Notams\">Government Notams</a>" +
						"     <button id=\"NotamButton\" onclick=\"ToggleHidden('NotamContents','NotamButton')\">Contract</button>" +
						"<div class=\"unhidden\" id=\"NotamContents\">\r\n";

			if( HeadingTag[n].equals( "WeatherBrief" ) )
				HTML_FlightPlan += "<a id=\"ContentsLink" + n + "\"></a><a href=\"#WeatherBrief\">Weather Briefing</a>" +
						"     <button id=\"WeatherButton\" onclick=\"ToggleHidden('WeatherContents','WeatherButton')\">Contract</button><div class=\"unhidden\" id=\"WeatherContents\">\r\n";

			if( ( !HeadingTag[n].equals( "Notams" ) ) && ( !HeadingTag[n].equals( "WeatherBrief" ) ) && ( !HeadingTag[n].equals( "CompanyNotams" ) ) )
			{
				if( AddDivEnd[n] )
					HTML_FlightPlan += LeadingSpaces + "<a id=\"ContentsLink" + n + "\"></a><a href=\"#" + HeadingTag[n] + "\">" + HeadingText[n] + "</a></div>\r\n";
				else
					HTML_FlightPlan += LeadingSpaces + "<a id=\"ContentsLink" + n + "\"></a><a href=\"#" + HeadingTag[n] + "\">" + HeadingText[n] + "</a>\r\n";
			}
		}
		
		HTML_FlightPlan += "</pre>";
		 
		h = 1;
		//Write out the flight plan
		HTML_FlightPlan += "<pre>";

		WptNumber = 1;  //Waypoint numbers start at 1
		for( n=0; n<FlightPlanLine.length; n++ )
		{
			if(n == HeadingFPRow[h] )
			{
				HTML_FlightPlan += "<a id=\"" + HeadingTag[h] + "\"></a>" + "<small><a href=\"#Contents\">Contents Top</a>           " +
					"<a href=\"#ContentsLink" + h + "\">Return</a></small>\r\n";
				if( NotamHeadingNumber[h] > 0  )
				{
					HTML_FlightPlan += "<strong>" + NotamHeadingPath[h] + "</strong>\r\n";
				}

				h = h + 1;
			}
			
			FPline = FlightPlanLine[n];
			RowText = FPline;
			if( n == FirstHOWGOZITrow+1 )
			{
				HTML_FlightPlan += "Off Time (hhmm): <input id=\"HWGZT_OffTimeBox\" class=\"InputBox\" type=\"number\" value=\"\" onkeypress=\"Javascript: if (event.keyCode==13) {HWGZT_UpdateTimes(); OffTimeBox.blur();}\" /> <input id=\"HGZT_OffTimeButton\" type=\"button\" onclick=\"HWGZT_UpdateTimes()\" value=\"Update Times\" />\r\n";
			}			
			
			if( n == FirstHOWGOZITrow+5 )  //Add the time spans to the HOWGOZIT header row
			{
				String RowText1 = RowText.substring(0,23);
				String RowText2 = RowText.substring(27,42);
				String RowText3 = RowText.substring(46);
				RowText = RowText1 +  "<span id=\"HGZT_Off_Z_Time\" class=\"HGZT_time\">    </span>" + RowText2 + "<span id=\"HGZT_Z_ETA\" class=\"HGZT_time\">    </span>" + RowText3;
			}

			if( n == FirstHOWGOZITrow+6 )  //Add the local ETA span to the next HOWGOZIT header row
			{
				String RowText1 = RowText.substring(0,42);
				String RowText3 = RowText.substring(46);
				RowText = RowText1 +  "<span id=\"HGZT_LCL_ETA\" class=\"HGZT_time\">    </span>" + RowText3;
			}
			
			if( n == HowgozitLineNumber[WptNumber] - 2 )		//Create the named anchors in the HOWGOZIT button area
				RowText = "<a id=\"HowgozitWpt" + WptNumber + "\"></a>" + RowText;
			
			if( n == HowgozitLineNumber[WptNumber] - 1 )  //And create clickable hyperlinks around the waypoint names in the HOWGOZIT section by doing a little string manipulating
			{
				String RowText1 = RowText.substring(0,12);  //Grab the row # portion
	        	String RowText2 = RowText.substring(16,24);  //Grab the waypointname portion
	        	String RowText3 = RowText.substring(24);  //Grab the rest of the row
	        	RowText = RowText1 + "  " + "<span id='WptStatus" + WptNumber + "'> </span> " + 
	        			"<a href='javascript:CheckLatLong(" + (WptNumber) + ");' class='HowgozitLink'>" + 
	        			RowText2 + "</a>" + 
	        			RowText3;
	        } 
			
			if( n == HowgozitLineNumber[WptNumber] )  //Waypoint row: add the links and the hidden log entries
			{
				int tsi = RowText.indexOf( " " );
				
				String RowText3 = RowText.substring(54);  //Grab the rest of the row
	        	String RowText2 = RowText.substring(0,45);  //Grab the title row
	        	int SpaceLoc = RowText2.indexOf(" ");
	        	String RowText1 = RowText2.substring(0,SpaceLoc);  //Grab the text before the first space
	        	RowText2 = RowText2.substring( SpaceLoc );  //Grab the text from the first space on
	        	
	        	RowText = "<a href=\"#WptName" + WptNumber + "\" class=\"HowgozitLink\">" + RowText1 + "</a>" + RowText2 + "<span id=\"HGZT_time" + WptNumber + "\" class=\"HGZT_time\">     </span>" + 
	        			"  " + "<a href=\"javascript:OpenHGZTWptEntry(" + WptNumber + ")\" " + 
        				"class=\"HowgozitLink\">log</a>" + RowText3;
	        				        	
	        	//Append the hidden log entry and display elements
	        	RowText += "<div id=\"HGZT1LogEntry" + WptNumber + "\" class=\"hidden\">Actual Time<input id=\"HGZT_ATA" + WptNumber + "\" class=\"InputBox\" type=\"number\" onkeypress=\"Javascript: if (event.keyCode==13) HGZT_ActFuel" + WptNumber +".focus();\"/>   Actual Fuel<input id=\"HGZT_ActFuel" + WptNumber + "\" class=\"InputBox\" type=\"number\" onkeypress=\"Javascript: if (event.keyCode==13) HGZT_Comment" + WptNumber + ".focus();\"/></div>"+
        			"<div id=\"HGZT2LogEntry" + WptNumber + "\" class=\"hidden\">Comment<input id=\"HGZT_Comment" + WptNumber + "\" class=\"CommentInputBox\" type=\"text\" size=\"40\" onkeypress=\"Javascript: if (event.keyCode==13) HWGZT_EnterWptReport(" + WptNumber + ");\"/><input type=\"button\" id=\"HWGZT_ReportButton" + WptNumber + "\" onclick=\"HWGZT_EnterWptReport(" + WptNumber + ")\" value=\"ENTER\"></div>"+
	        	"<span id=\"HGZT1LogDisplay" + WptNumber + "\" class=\"hidden\"></span>"+
	        	"<span id=\"HGZT2LogDisplay" + WptNumber + "\" class=\"hidden\"></span>"+
	        	"<span id=\"HGZT3LogDisplay" + WptNumber + "\" class=\"hidden\"></span>";
	        	
	        	
	        	WptNumber = WptNumber + 1;
			}
			
			if( BoldStatus[n] == true )
				HTML_FlightPlan += "<strong>" + RowText + "</strong>\r\n";  
			else
				HTML_FlightPlan += RowText + "\r\n";  
		}
		
		HTML_FlightPlan += "</pre>";    
		HTML_FlightPlan += "</div>\r\n";  //Close the section div 
		        
		AddTimesSection();

		//Add the route planning box
		HTML_FlightPlan += "<hr />\r\n"  ;  
		HTML_FlightPlan += "<a id=\"RouteExtract\"> </a>\r\n";  
        HTML_FlightPlan += " <h2>Route Extracts</h2>\r\n"; //Add a level 2 heading
        HTML_FlightPlan += "<div id=\"RouteExtract\">\r\n" ;  

        HTML_FlightPlan += "<strong>Jepp FD Routing for " + DepICAO + " to " + ArrICAO + "</strong><br />\r\n";  
        HTML_FlightPlan += "<textarea id=\"JeppFDroute\" class=\"RouteBox\" rows=\"4\" cols=\"80\" readonly>" + DecodedRoute + "</textarea>\r\n";  
        
        HTML_FlightPlan += "<br />\r\n";
        HTML_FlightPlan += "<br />\r\n";

        //Add ETP points
        if( !ETPlist.equals( "" ) )
        {
        	HTML_FlightPlan += "<strong>ETP points</strong><br />\r\n";  
        	HTML_FlightPlan += "<textarea id=\"ETP points\" class=\"RouteBox\" rows=\"" + ETPcount + "\" cols=\"80\" readonly>" + ETPlist + "</textarea>\r\n";  
            HTML_FlightPlan += "<br />\r\n";
            HTML_FlightPlan += "<br />\r\n";
        }
                
        //Add FP alternates
        HTML_FlightPlan += "<strong>Flight Plan Alternates</strong><br />\r\n";  
    	HTML_FlightPlan += "<textarea id=\"FlightPlanAlternates\" class=\"RouteBox\" rows=\"1\" cols=\"80\" readonly>" + GetFP_AltList() + "</textarea>\r\n";

        HTML_FlightPlan += "<br />\r\n";
        HTML_FlightPlan += "<br />\r\n";
        HTML_FlightPlan += "<strong>Load Route into FD Pro</strong>\r\n"; 
        HTML_FlightPlan += "<br />(I cannot generate the FD Pro route. This is just an sample ATL PVG route.)\r\n"; 
        HTML_FlightPlan += "<br />\r\n";
        HTML_FlightPlan += "\r\n";
        HTML_FlightPlan += "\r\n";

        //Add the link and the QR code section for loading the route into FD Pro
        HTML_FlightPlan += "<a href=" + JeppURL + ">Click to load FD Pro</a><br />\r\n"; 
        HTML_FlightPlan += "<div id=\"QR_not_showing_reason\">The QR code will not show until JavaScript is working. See the detailed explanation at the top of this flight plan for more information.</div>\r\n";
        HTML_FlightPlan += "<div id=\"JeppLinkDiv\" class=\"hidden\">\r\n";
        HTML_FlightPlan += "    <br />\r\n"; 
        HTML_FlightPlan += "    The direct link above may not work if you are using it from within an app such as Adobe Acrobat. An option is to copy the URL below and paste it into the URL block in Safari.\r\n";
        HTML_FlightPlan += "    <textarea id=\"JeppURLBox\" class=\"RouteBox\" rows=\"1\" cols=\"80\" readonly>" + JeppURL + "</textarea>\r\n";
        HTML_FlightPlan += "    <br /><input type=\"button\" class=\"copybutton\" onclick=\"CopyToClipboard('JeppURLBox')\" value=\"copy the URL\"/></p>\r\n";
        HTML_FlightPlan += "    Scan to load FD Pro\r\n";
        HTML_FlightPlan += "    <div id='JeppRouteQR' style='display:block;padding: 1px;'></div>\r\n";  //div that holds the QR code
        HTML_FlightPlan += "</div>\r\n";
        HTML_FlightPlan += "</div>\r\n";
        
        HTML_FlightPlan += "<hr />\r\n";
        
        //Add a section that is an excerpt of the wpt report data
        HTML_FlightPlan += "<div id=\"WptRptData\">\r\n"; //Start of the waypoint report data section
        HTML_FlightPlan += "<a id=\"WptRptData\"> </a>\r\n";  
        HTML_FlightPlan += "    <h2>Waypoint Report Data</h2>\r\n";  
        HTML_FlightPlan += "    <blockquote>\r\n";
        HTML_FlightPlan += "    <p>This section allows you to share waypoint reports between iPads. </p>\r\n";
        HTML_FlightPlan += "        <ul>\r\n";
        HTML_FlightPlan += "        <li>Technique 1: Copy from the Current Data box on one iPad into a note in Notes and then AirDrop it to the other iPad. That data is then copied into Import Data box on the other ipad. If you are using this within Safari as opposed to opening from an e-mail attachment, the following link will open Notes:<br /><a href=\"mobilenotes://\">Open notes (only works if you are in Safari)</a></li>\r\n";
        HTML_FlightPlan += "        <li>Technique 2: Scan the QR code below on the other iPad. Just point the camera, the iPad camera includes a QR scan function. This will open an e-mail. Copy from the e-mail body into the Import Data box.</li>\r\n";
        HTML_FlightPlan += "        </ul>\r\n";  
        HTML_FlightPlan += "    <p>A couple more comments: It is unlikely but possible to have too much data to transfer using a QR code. In that case, use AirDrop. The data fields are separated by commas. For now, I replace any comma with a space within a comment to avoid confusing the import program. I can probably fix this later.</p>\r\n";
        
        HTML_FlightPlan += "    <h3>Current Data</h3>\r\n";
        HTML_FlightPlan += "    <textarea id=\"RptPointsOutBox\" class=\"RouteBox\" rows=\"10\" cols=\"70\" ></textarea>\r\n";
        HTML_FlightPlan += "    <br><br>\r\n";
        HTML_FlightPlan += "\t<div id='WptRptQRCode' style='display:block;padding: 1px;'></div>\r\n";  //div that holds the QR code
        
        HTML_FlightPlan += "    <input type=\"button\" onclick=\"CreateReportList()\" value=\"Refresh data\" class=\"GreenButton\" /><br />\r\n";
        
        HTML_FlightPlan += "     <h3>Import Data</h3>\r\n";
        HTML_FlightPlan += "    <p>Paste the data in here and press the button. Note that this will overwrite any actual times, actual fuel, and comments already entered on this device.</p>\r\n";
        
        HTML_FlightPlan += "    <textarea id=\"RptPointsInputBox\" class=\"RouteBox\" rows=\"10\" cols=\"70\"></textarea>\r\n";
        HTML_FlightPlan += "    <br />note: This will override any previous data.<br />\r\n";
        HTML_FlightPlan += "    <input type=\"button\" onclick=\"ImportReportData()\" value=\"Import reports from above\" class=\"GreenButton\" /><br /><br />\r\n";
        HTML_FlightPlan += "    </blockquote>\r\n";
        HTML_FlightPlan += "</div>\r\n";
        
        
        HTML_FlightPlan += " <hr />\r\n";  
        
        //Add a section for calculations
        HTML_FlightPlan += "<a id=\"Calculators\"> </a>\r\n";  
        HTML_FlightPlan += "    <h2>Calculators</h2>\r\n";

        HTML_FlightPlan += "   <div id=\"Calculators\">\r\n";
        
        HTML_FlightPlan += "    <blockquote>\r\n";
        HTML_FlightPlan += "    <form id=\"CrosswindCalculator\" onsubmit=\"return GetWinds();\">\r\n";
        HTML_FlightPlan += "    <h3>Crosswind Calculator</h3>\r\n";
        
        HTML_FlightPlan += "    <h6><font color='red'>(Please note: this calculator is currently in beta testing and is not approved for sole means of determining calculations.  Please provide feedback at planfeedback@support.example)</font></h6>\r\n";
        
        HTML_FlightPlan += "    <table>\r\n";
        HTML_FlightPlan += "        <tr>\r\n";
        HTML_FlightPlan += "            <td colspan=\"3\"><input type=\"button\" style=\"width:100%; color:red;\" value=\"Clear\" onclick=\"ClearCrosswindCalculator()\"></td>\r\n";
        HTML_FlightPlan += "        </tr>\r\n";
        HTML_FlightPlan += "        <tr>\r\n";
        HTML_FlightPlan += "            <td>Runway Direction</td>\r\n";
        HTML_FlightPlan += "            <td><input type=\"number\" id=\"RunwayDirection\" onkeypress=\"Javascript: if (event.keyCode==13) WindDirection.focus();\"/></td>\r\n";
        HTML_FlightPlan += "            <td>&deg;mag</td>\r\n";
        HTML_FlightPlan += "        </tr>\r\n";
        HTML_FlightPlan += "        <tr>\r\n";
        HTML_FlightPlan += "            <td>Wind Direction</td>\r\n";
        HTML_FlightPlan += "            <td><input type=\"number\" id=\"WindDirection\" onkeypress=\"Javascript: if (event.keyCode==13) SteadyWind.focus();\"></td>\r\n";
        HTML_FlightPlan += "            <td>&deg;</td>\r\n";
        HTML_FlightPlan += "        </tr>\r\n";
        HTML_FlightPlan += "        \r\n";
        HTML_FlightPlan += "        <tr>\r\n";
        HTML_FlightPlan += "            <td>Wind Steady Speed</td>\r\n";
        HTML_FlightPlan += "            <td><input type=\"number\" id=\"SteadyWind\" onkeypress=\"Javascript: if (event.keyCode==13) WindUnits.focus();\"></td>\r\n";
        HTML_FlightPlan += "            <td><SELECT id=\"WindUnits\" onkeypress=\"Javascript: if (event.keyCode==13) Gust.focus();\" ><OPTION SELECTED>kts<OPTION>m/s</SELECT></td>\r\n";
        HTML_FlightPlan += "        </tr>\r\n";
        HTML_FlightPlan += "\r\n";
        HTML_FlightPlan += "        <tr>\r\n";
        HTML_FlightPlan += "            <td>Wind Upper Gust</td>\r\n";
        HTML_FlightPlan += "            <td><input type=\"number\" id=\"Gust\" onkeypress=\"Javascript: if (event.keyCode==13) MagVar.focus();\"></td>\r\n";
        HTML_FlightPlan += "            <td><div id=\"GustUnits\"></div></td>\r\n";
        HTML_FlightPlan += "        </tr>\r\n";
        HTML_FlightPlan += "\r\n";
        HTML_FlightPlan += "       <tr>\r\n";
        HTML_FlightPlan += "            <td colspan=\"3\"><small>Only enter mag var below if needed to convert true winds to mag.<ul><li>ATIS, Tower, and automated broadcasts are magnetic.</li><li>METAR and TAF are true.</li></ul><small></td>\r\n";
        HTML_FlightPlan += "       </tr>\r\n";
        HTML_FlightPlan += "\r\n";
        HTML_FlightPlan += "        <tr>\r\n";
        HTML_FlightPlan += "            <td>&nbsp;&nbsp;Mag Var</td>\r\n";
        HTML_FlightPlan += "            <td><input type=\"number\" id=\"MagVar\" onkeypress=\"Javascript: if (event.keyCode==13) MagVarEorW.focus();\"/></td>\r\n";
        HTML_FlightPlan += "            <td>&deg;<SELECT id=\"MagVarEorW\" onkeypress=\"Javascript: if (event.keyCode==13) {Gust.blur(); GetWinds();};\" ><OPTION SELECTED>E<OPTION>W</SELECT></td>\r\n";
        HTML_FlightPlan += "        </tr>\r\n";
        HTML_FlightPlan += "\r\n";
        
        HTML_FlightPlan += "\r\n";
        HTML_FlightPlan += "        <tr>\r\n";
        HTML_FlightPlan += "            <td colspan=\"3\"><input type=\"button\" style=\"width:100%\" value=\"Calculate\" onclick=\"GetWinds()\"></td>\r\n";
        HTML_FlightPlan += "        </tr>\r\n";
        HTML_FlightPlan += "\r\n";
        HTML_FlightPlan += "        <tr>\r\n";
        HTML_FlightPlan += "            <td> Mag Winds</td>\r\n";
        HTML_FlightPlan += "            <td class=\"WindOutputs\" id=\"MagWinds\"></td>\r\n";
        HTML_FlightPlan += "            <td>kts</td>\r\n";
        HTML_FlightPlan += "        </tr>\r\n";
        HTML_FlightPlan += "\r\n";
        HTML_FlightPlan += "        <tr>\r\n";
        HTML_FlightPlan += "            <td colspan=\"3\"><b>Steady</b></td>\r\n";
        HTML_FlightPlan += "        <tr>\r\n";
        HTML_FlightPlan += "\r\n";
        HTML_FlightPlan += "        <tr>\r\n";
        HTML_FlightPlan += "            <td id=\"SteadyHeadwindLabel\">&nbsp;Headwind</td>\r\n";
        HTML_FlightPlan += "            <td class=\"WindOutputs\" id=\"SteadyHeadwind\"></td>\r\n";
        HTML_FlightPlan += "            <td>kts</td>\r\n";
        HTML_FlightPlan += "        </tr>\r\n";
        HTML_FlightPlan += "        <tr>\r\n";
        HTML_FlightPlan += "            <td>&nbsp;Crosswind</td>\r\n";
        HTML_FlightPlan += "            <td class=\"WindOutputs\" id=\"SteadyCrosswind\"></td>\r\n";
        HTML_FlightPlan += "            <td>kts</td>\r\n";
        HTML_FlightPlan += "        </tr>\r\n";
        HTML_FlightPlan += "\r\n";
        HTML_FlightPlan += "        <tr>\r\n";
        HTML_FlightPlan += "            <td colspan=\"3\"><b>Gust</b></td>\r\n";
        HTML_FlightPlan += "        <tr>\r\n";
        HTML_FlightPlan += "\r\n";
        HTML_FlightPlan += "        <tr>\r\n";
        HTML_FlightPlan += "            <td id=\"GustHeadwindLabel\">&nbsp;Headwind</td>\r\n";
        HTML_FlightPlan += "            <td class=\"WindOutputs\" id=\"GustHeadwind\"></td>\r\n";
        HTML_FlightPlan += "            <td>kts</td>\r\n";
        HTML_FlightPlan += "        </tr>\r\n";
        HTML_FlightPlan += "\r\n";
        HTML_FlightPlan += "        <tr>\r\n";
        HTML_FlightPlan += "            <td>&nbsp;Crosswind</td>\r\n";
        HTML_FlightPlan += "            <td class=\"WindOutputs\" id=\"GustCrosswind\"></td>\r\n";
        HTML_FlightPlan += "            <td>kts</td>\r\n";
        HTML_FlightPlan += "        </tr>\r\n";
        HTML_FlightPlan += "\r\n";
        HTML_FlightPlan += "\r\n";
        HTML_FlightPlan += "        </table>        \r\n";
        HTML_FlightPlan += "    </form>\r\n";
        
        //Basic Metar Unit Conversions
        HTML_FlightPlan += "<h3>Basic Metar Unit Conversion</h3>\r\n";
        HTML_FlightPlan += "    <div id=\"UnitConversions\">\r\n";
    	HTML_FlightPlan += "    <TABLE>\r\n";
    	HTML_FlightPlan += "        <TR>\r\n";
    	HTML_FlightPlan += "           <TD><INPUT type=\"button\" value=\"Clear\" style=\"color:red;\" style=\"width:75px;\" onclick=\"ClearConvertMeters();\"></TD>\r\n";
    	HTML_FlightPlan += "           <TD><INPUT type=\"number\" id=\"MetersInput\" style=\"width:75px;\" onkeypress=\"Javascript: if (event.keyCode==13){ConvertMeters();}\"> meters</TD>\r\n";
    	HTML_FlightPlan += "           <TD><INPUT type=\"button\" value=\"Convert -&gt;\" style=\"width:75px;\" onclick=\"ConvertMeters();\"></TD>\r\n";
    	HTML_FlightPlan += "           <TD><div id=\"ConvertMetersAnswer\"></div></TD>\r\n";
    	HTML_FlightPlan += "        </TR>\r\n";
    	HTML_FlightPlan += "        <TR>\r\n";
    	HTML_FlightPlan += "           <TD><INPUT type=reset name=\"clear23\" value=\"Clear\" style=\"color:red;\" style=\"width:75px;\" onclick=\"clear_mps_to_knts();\"></TD>\r\n";
    	HTML_FlightPlan += "           <TD><INPUT type=\"number\" id=\"mps\"style=\"width:75px;\" onkeypress=\"Javascript: if (event.keyCode==13){mps_to_knts();}\"> mps</TD>\r\n";
    	HTML_FlightPlan += "           <TD><INPUT type=\"button\" onClick=\"mps_to_knts();\" value=\"Convert -&gt\" style=\"width:75px;\"></TD>\r\n";
    	HTML_FlightPlan += "           <TD><div id =\"KnotsOutput\"></div></TD>\r\n";
    	HTML_FlightPlan += "        </TR>\r\n";
    	HTML_FlightPlan += "\r\n";
    	HTML_FlightPlan += "        <TR>\r\n";
    	HTML_FlightPlan += "           <TD><INPUT type=\"button\" name=\"clear24\" value=\"Clear\" style=\"color:red;\" style=\"width:75px;\" onclick=\"clear_CtoF();\"></TD>\r\n";
    	HTML_FlightPlan += "           <TD><INPUT type=\"number\" id=\"Cinput\" style=\"width:75px;\" onkeypress=\"Javascript: if (event.keyCode==13){CtoF();}\"> C</TD>\r\n";
    	HTML_FlightPlan += "           <TD><INPUT type=\"button\" onClick=\"CtoF();\" value=\"Convert -&gt\" style=\"width:75px;\"></TD>\r\n";
    	HTML_FlightPlan += "           <TD><div id=\"Foutput\"></div></TD>\r\n";
    	HTML_FlightPlan += "           </TD>\r\n";
    	HTML_FlightPlan += "        </TR>\r\n";
    	HTML_FlightPlan += "    </TABLE>\r\n";
    	HTML_FlightPlan += "    </div>\r\n";

        //Add a simple totaler:
        HTML_FlightPlan += "    <div id=\"TimeTotaler\">\r\n";
        HTML_FlightPlan += "        <h3>Time Totaler</h3>\r\n";
        HTML_FlightPlan += "        <table>\r\n";
        HTML_FlightPlan += "            <tr><td colspan=\"3\"><input type=\"button\" style=\"width:100%; color:red;\" value=\"Clear\" onclick=\"ClearTimeTotaler()\"></td></tr>\r\n";
        HTML_FlightPlan += "            <tr><td>Time (hhmm)</td><td style=\"width:75px;\"><input type=\"number\" style=\"width:75px;\" id=\"TotalerInput\"></td><td  style=\"width:75px;\"></td></tr>\r\n";
        HTML_FlightPlan += "            <tr><td>Operation</td><td><input type=\"button\" style=\"width:100%\" value=\"+ Add\" onclick=\"AddToTotal()\"</td><td><input type=\"button\" style=\"width:100%\" value=\"- Subtract\" onclick=\"SubtractFromTotal()\"</></tr>\r\n";
        HTML_FlightPlan += "            <tr><td>Total</td><td id=\"TotalerTotal\"></td></tr>\r\n";
        HTML_FlightPlan += "        </tr>\r\n";
        HTML_FlightPlan += "        </table>\r\n";
        HTML_FlightPlan += "    </div>\r\n";
        HTML_FlightPlan += "    </blockquote>\r\n";
        
        HTML_FlightPlan += " </div>\r\n";
		
        //Add the help box
        HTML_FlightPlan += "<hr />\r\n";  
        
        HTML_FlightPlan += "<a id='Help'> </a>\r\n";

        HTML_FlightPlan += "<h2>Help</h2>\r\n";
        HTML_FlightPlan += "<div id=\"HelpBody\">\r\n";
		HTML_FlightPlan += "\t\t<h3>Using with iOS</h3>\r\n";
		HTML_FlightPlan += "\t\t<blockquote>While this page will continue to work offline if you open it directly in iOS, we recommend using the e-mail option to assure that you will have a copy should the page close. </blockquote>\r\n";
		HTML_FlightPlan += "        <blockquote>You can open the file directly from an e-mail attachment. You can also use the &quot;Save to Files&quot; feature by using a long tap on the attachment. If you save this to Adobe Acrobat with the Save to Files feature, it will still open and work as an html file.</blockquote>\r\n";
		HTML_FlightPlan += "        <blockquote>When you make any changes such as highlighting or inputting times, these changes are saved to local storage. When the file opens, such as from an e-mail, it looks for a local copy with updates for the same flight and release. If a local copy is found, it opens the local copy. If not, it opens the fresh copy and stores that in local storage. Each time, you update the times or highlight, a new copy is saved.</blockquote>\r\n";
		HTML_FlightPlan += "        <blockquote>Any updates will be deleted if you open another flight and/or release.</blockquote>\r\n";
		HTML_FlightPlan += "        <blockquote>At this time there is no way to export the local copy with your changes. If you want to archive a flight, the best option is to export to iBooks which will turn the flight plan to pdf. This will reflect the highlights and times, but will no longer be interactive. To do this:</blockquote>\r\n";
		HTML_FlightPlan += "        <blockquote>\r\n";
		HTML_FlightPlan += "            <ul>\r\n";
		HTML_FlightPlan += "                <li>Open the file as an html file.</li>\r\n";
		HTML_FlightPlan += "                <li>Tap the icon that is a rectangle with an arrow coming out the top.</li>\r\n";
		HTML_FlightPlan += "                <li>Choose \"Save PDF to iBooks.\"</li>\r\n";
		HTML_FlightPlan += "            </ul>\r\n";
		HTML_FlightPlan += "        </blockquote>\r\n";
		HTML_FlightPlan += "        <blockquote>When you have this file as an e-mail attachment, you can send this to other iPads using AirDrop. There is plenty of information on the internet on using AirDrop, but here are some quick pointers relevant to using it with the html flight plan:</blockquote>\r\n";
		HTML_FlightPlan += "        <blockquote>\r\n";
		HTML_FlightPlan += "            <ul>\r\n";
		HTML_FlightPlan += "                <li>Rename your iPad to something more recognizable.</li>\r\n";
		HTML_FlightPlan += "                <li>On the receiving iPad, save to Files > On My iPad > Adobe Acrobat</li>\r\n";
		HTML_FlightPlan += "                <li>On the receiving iPad, you can then open from Files(Folder icon) > On my iPad > Adobe Acrobat</li>\r\n";
		HTML_FlightPlan += "            </ul>\r\n";
		HTML_FlightPlan += "        </blockquote>\r\n";
		HTML_FlightPlan += "\r\n";
		HTML_FlightPlan += "\r\n";
		HTML_FlightPlan += "    \t<h3>If links are missing</h3>\r\n";
		HTML_FlightPlan += "    \t<blockquote>If you find that link to a section is missing, the whole flight plan should still be present. The html functionality takes the whole flight plan text as an input and adds links and the extra sections such as times. If something happens such as a format change so that a link is not added, the whole text of the flight plan should still be present.</blockquote>\r\n";
		HTML_FlightPlan += "\t\t<h3>Times</h3>\r\n";
		HTML_FlightPlan += "\t\t<blockquote>\r\n";
		HTML_FlightPlan += "\t\tMost of the times section should be self-evident. However, there are two \r\n";
		HTML_FlightPlan += "\t\titems that merit some discussion.\r\n";
		HTML_FlightPlan += "\t\t<ul>\r\n";
		HTML_FlightPlan += "\t\t<li>On Time Reference: This uses \r\n";
		HTML_FlightPlan += "\t\tthe scheduled arrival time and works the problem backwards. For example, \r\n";
		HTML_FlightPlan += "\t\tit answers the question of what time you would need to push using the \r\n";
		HTML_FlightPlan += "\t\ttaxi-in, enroute, and taxi-out section. Similarly, the Off reference gives \r\n";
		HTML_FlightPlan += "\t\tyou the off time that will result in an ontime arrival using the enroute \r\n";
		HTML_FlightPlan += "\t\tand taxi-in times.\r\n";
		HTML_FlightPlan += "\t\t</li>\r\n";
		HTML_FlightPlan += "\t\t<li>The \"Sun\" column in the Waypoints section: \r\n";
		HTML_FlightPlan += "\t\tThis gives the angle of the sun relative to horizontal at the updated \r\n";
		HTML_FlightPlan += "\t\twaypoint time. At cruise altitudes, the horizon is several degrees below \r\n";
		HTML_FlightPlan += "\t\thorizontal. There are different types of twilight: civil, nautical, \r\n";
		HTML_FlightPlan += "\t\tand astronomical that vary from 6 to 18 degrees. The point is that it \r\n";
		HTML_FlightPlan += "\t\tdoes not get dark at 0, but at several degrees below zero. Similarly, it \r\n";
		HTML_FlightPlan += "\t\tstarts to get light at several degrees below zero.\r\n";
		HTML_FlightPlan += "\t\t</ul>\r\n";
		HTML_FlightPlan += "\t\t</blockquote>\r\n";
		HTML_FlightPlan += "    <a id='HighlightHelp'></a><h3>Highlighting</h3>\r\n";
		HTML_FlightPlan += "    <div id=\"HighlightErrorText\"></div>\r\n";
		HTML_FlightPlan += "    <blockquote>Select the text first that you want to highlight and then click the \"Highlight\" button. A limitation of highlighting is that you cannot highlight across different HTML sections. For example, you cannot highlight multiple cells in a table or multiple tables.\r\n";
		HTML_FlightPlan += "    </blockquote>\r\n";
		HTML_FlightPlan += "    <blockquote>\r\n";
		HTML_FlightPlan += "        To unhighlight, select anywhere within the highlighted text and click on the \"Unhighlight\" button. This selection point must be at or after the start of the previously highlighted text that you want to unhighlight.\r\n";
		HTML_FlightPlan += "    </blockquote>\r\n";
		HTML_FlightPlan += "    \t<h3>Feedback</h3>\r\n";
		HTML_FlightPlan += "    \t<blockquote>Please send your feedback to: <a href=\"mailto:planfeedback@support.example?subject=HTML%20flight%20plan%20feedback\" target=\"_blank\">planfeedback@support.example</a></blockquote>\r\n";        
		HTML_FlightPlan += "</div><hr />\r\n";
		
		//Add blank lines at the bottom
		for( n=1; n<150; n++ )
			HTML_FlightPlan += "<br />\r\n";

		HTML_FlightPlan += "</div>";

		HTML_FlightPlan += "</body>";
		HTML_FlightPlan += "</div>";
		
		HTML_FlightPlan += "</html>";
		
		return HTML_FlightPlan;
	}
}
