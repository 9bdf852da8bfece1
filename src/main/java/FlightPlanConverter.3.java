import java.util.HashMap;

public class FlightPlanConverter {

    static String[] FlightPlanLine; //The array of strings that hold the input raw data
    static int FirstFPRow=0; //The first row of the flight plan data, just above the ACARS line
    static int FirstHOWGOZITrow=0; //This is the first row of the howgozit info, used for looking up waypoint names from latlons
    static String DecodedRoute="";
    static String DepICAO,ArrICAO,DepIATA,ArrIATA; // Airport information
    static String sETE = ""; //Total ETE for the flt
    static String sLegTime = ""; //The ETE for the leg just completed
    static String sRunningETE = ""; //The decrementing ETE
    static String sPlannedOff,sPlannedOffLCL,sPlannedIn,sPlannedOut,sDepUTC_offset,sPlannedOn, sPlannedOnLCL,sArrUTC_offset,sSchedIn,sSchedOut,sSchedInLCL,sSchedOutLCL ;
    static String sTaxiOut="";
    static String sTaxiIn="";
    static String FPTitle; // All the data about the flight put together in an upload line
    public static String getRelease; // The suspected release number
    static String FP_filename; // FPTitle with spaces and slashes replaced by underscores
    static String DepMonthText = ""; // These hold the departure month and day of month for date line crossing
    static int DepMonthNumeric = 0; // The numeric month
    static int DepDate = 0; // We get these from a text line in the flight plan
    static int WptNumber = 0; // The number of the waypoint that we are dealing with
    static int WptCount = 0; //The final waypoint number, used for looping
    static String[] WptName = new String[300]; //The waypoint names for table
    static int[] HowgozitLineNumber = new int[300]; //The internal array index for the location of the lat/lon data
    static String[] sTRMG = new String[300]; //The time remaining at each waypoint
    static String[] sFRMG = new String[300]; //The fuel remaining column at each waypoint
    static String[] sAlt = new String[300]; //The altitude at this point
    static String[] sElapsed = new String[300]; //The time from departure, used with sPlannedOff to calulate expected ETA at each point
    static String[] sETA = new String[300]; //The expected time of arrival at this point
    static float[] Latitude = new float[300]; //Lats and Lons of the waypoints
    static float[] Longitude = new float[300];
    static boolean[] DAL_PosRpt = new boolean[300]; //Is this waypoint a DAL POSN RPT waypoint?
    static String LatString = "0";
    static String LonString = "0";
    static String TimeZoneDiff = "";
    static String ExtraSpaces="                                                                                ";
    protected static HashMap hmMonths = new HashMap();
    
    
    public static String Colonize(String Time1){
        //Turns 0529 into 5:29, 110 into 1:10
        String TempTime = Time1;
        // A leading zero is dropped only from four-digit input. Shorter input is padded to three
        // digits, so "5" gives "0:05" and "1230" gives "12:30".
        if (TempTime.length() == 4 && TempTime.startsWith("0")){
                TempTime = TempTime.substring(1, 4);
                }
        while (TempTime.length() < 3){
            TempTime = "0"+TempTime;
            }
        TempTime = TempTime.substring(0,TempTime.length() - 2)+":"+TempTime.substring(TempTime.length() - 2, TempTime.length());
        return TempTime;
    }
    
    
    public static void GetCriticalBreaksAndData(){
// This sub body does several passes through the flightplan, getting important data in each pass.

    sTaxiIn="";
    for (int n = 0 ; n<FlightPlanLine.length ; n++){
        // Every row is padded with 80 spaces so the fixed-column substring calls below never run
        // past the end of a short line.
        String RowText = FlightPlanLine[n] + ExtraSpaces;
         if (RowText.substring(0, 5).equals("ACARS") && FirstFPRow == 0) {
             FirstFPRow = n - 1;
             }
        // Only the first ETE- line counts. "05:29" at columns 4-8 becomes "0529", and " 5:29"
        // becomes "529".
        if (RowText.substring(0, 4).equals("ETE-") && sETE == ""){
            sETE = RowText.substring(4, 6).trim() +RowText.substring(7, 9);
            }
        if (RowText.substring(20, 25).equals("TZDIF")){
            TimeZoneDiff = RowText.substring(20,38).trim();
            }
        if (RowText.substring(0, 7).equals("TAXI IN") && RowText.substring(13, 14).equals("/")){
            sTaxiIn = RowText.substring(8, 10).trim()+RowText.substring(11, 13);
            }
        if (RowText.substring(0, 4).equals("TAXI") && RowText.substring(52, 53).equals("/")){
            sTaxiOut = RowText.substring(47, 49).trim()+RowText.substring(50, 52);
            }
        // This block has PLND headers at columns 1, 11 and 50, with OFF under the second. Row n+2
        // holds UTC times and row n+3 local times, so each offset is local minus UTC.
        if (RowText.substring(1, 5).equals("PLND")){
            String RowText1 = FlightPlanLine[n + 1] + ExtraSpaces;
            String RowText2 = FlightPlanLine[n + 2] + ExtraSpaces;
            if (RowText.substring(11, 15).equals("PLND") && RowText.substring(50, 54).equals("PLND") 
                    && RowText1.substring(11, 14).equals("OFF")){
                sPlannedOff = RowText2.substring(11, 15);
                sPlannedOffLCL = FlightPlanLine[n + 3].substring(11, 15);
                sDepUTC_offset = SubtractStringTimes(sPlannedOffLCL,sPlannedOff);
                sPlannedOn =  RowText2.substring(50, 54);
                sPlannedOnLCL =  FlightPlanLine[n + 3].substring(50, 54);
                sPlannedOut = RowText2.substring(1, 5);
                sPlannedIn = RowText2.substring(58, 62);
                sArrUTC_offset = SubtractStringTimes(sPlannedOnLCL,sPlannedOn);
                }
                }
        // The bound keeps rows n+1 and n+2 inside the array.
        if (RowText.substring(0, 5).equals("*****") && n < FlightPlanLine.length - 2){
             String RowText1 = FlightPlanLine[n + 1] + ExtraSpaces;
             String RowText2 = FlightPlanLine[n + 2] + ExtraSpaces;
            if (RowText2.substring(0, 5).equals("*****") && RowText1.substring(3, 6).equals("FLT")){
                //The FLT line between two rows of stars holds flight number, date and release
                FPTitle = "DL "+RowText1.substring(7, 17).trim() +" " ;
                FPTitle += RowText1.substring(32, 39)+" ";
                FPTitle += RowText1.substring(53, 59).trim().toString();
                getRelease = RowText1.substring(53, 59).trim();
                FP_filename = FPTitle.replace(" ", "_");
                FP_filename = FP_filename.replace("/", "_");
            }
        }
        if (RowText.substring(27, 44).equals("LOCAL DEP DATE IS")){
            DepMonthText = RowText.substring(47, 50);//Day number before month letters: 15JAN for example
            DepDate = Integer.parseInt(RowText.substring(45,47));
            // The month text must be a key in hmMonths; a missing key returns null and the
            // unboxing throws.
            DepMonthNumeric = (Integer) hmMonths.get(DepMonthText);
         }

        if (RowText.substring(0, 9).equals("SCHEDULED")){
            String TestText = RowText.substring(13, 14) + RowText.substring(24, 25);
            // A slash at column 13 and a dash at column 24 confirm the layout before any field is
            // read.
            if (TestText.equals("/-")){
                DepIATA = RowText.substring(10, 13);
                DepICAO = RowText.substring(14, 18);
                ArrIATA = RowText.substring(33, 36);
                ArrICAO = RowText.substring(37, 41);
                sSchedIn = RowText.substring(42, 46);
                sSchedOut = RowText.substring(19, 23);
                sSchedInLCL = RowText.substring(48, 52);
                sSchedOutLCL = RowText.substring(25, 29);
                TestText = FlightPlanLine[n+2].substring(0, 3);
                // FirstHOWGOZITrow is set only when the row two below starts with "---". Otherwise
                // it stays 0 and the lookups scan from the top.
                if (TestText.equals("---")){
                    FirstHOWGOZITrow = n; //The howgozit search starts at this SCHEDULED line
                }
                } //End If
            } //End If
           
        } //End For

    sRunningETE = sETE; //Start the countdown from the total ETE
    //Now get the waypoints. Another pass!!
    for (int n = 1 ; n<FlightPlanLine.length;n++){
        String RowText = FlightPlanLine[n] + ExtraSpaces;
        if (RowText.substring(22,23).equals(".")&& RowText.substring(52,53).equals(":")){
            //Those .04  .03 or .65's just below the waypoint name are the key here
            String RowText1 = FlightPlanLine[n + 1]+ ExtraSpaces;
            String RowText2 = FlightPlanLine[n + 2]+ ExtraSpaces;
            if (RowText1.substring(22,23).equals(".")&& RowText1.substring(60,61).equals(".")){
                //This means there's a name in the wptname slot either in this row or the next
                String PossibleWptName = RowText1.substring(0, 9).trim();
                if (PossibleWptName.equals("")){
                    PossibleWptName = RowText.substring(0, 9).trim();//we have to look back
                }
                // Waypoints are numbered from 1 and index 0 of every array stays unused, so at
                // most 299 fit. WptNumber, LatString and LonString are not reset here, so a second
                // call continues from the previous count.
                WptNumber ++;
                // The &nbsp; prefix pads one-digit numbers in the HTML output.
                if (WptNumber < 10){ 
                    WptName[WptNumber] = "&nbsp;"+WptNumber +" "+PossibleWptName.replace(" ", "");
                }
                else {
                    WptName[WptNumber] = WptNumber+" "+PossibleWptName.replace(" ", "");
                }
                HowgozitLineNumber[WptNumber] = n + 1;//This will be the reference used to get the position info for the waypoints
                // The leg time at columns 45-48 loses its colon, e.g. "1:10" becomes "110", before
                // it is subtracted from the running ETE.
                sLegTime = RowText.substring(45, 49).trim().replace(":", "");
                sRunningETE = SubtractStringTimes(sRunningETE,sLegTime);
                sTRMG[WptNumber] = sRunningETE;
                sFRMG[WptNumber] = RowText1.substring(57, 62).trim();
                sAlt[WptNumber] = RowText1.substring(32, 37);
                if (sAlt[WptNumber].substring(0, 2).equals("FL")){
                    sAlt[WptNumber]=sAlt[WptNumber].substring(2);
                }
                sAlt[WptNumber]=sAlt[WptNumber].trim();
                // Elapsed time is total ETE less time remaining, and the ETA adds it to the
                // planned off time, so sPlannedOff from the PLND block must already be set.
                sElapsed[WptNumber] = SubtractStringTimes(sETE,sTRMG[WptNumber]);
                sETA[WptNumber] = AddStringTimes(sPlannedOff,sElapsed[WptNumber]);
                // Degrees sit at columns 18-19 and decimal minutes at 20-23, so "45" and "30.5"
                // give 45 + 30.5/60 = 45.5083. An S at column 16 makes it negative.
                Latitude[WptNumber]= Float.parseFloat(RowText.substring(18, 20).trim())+ Float.parseFloat(RowText.substring(20, 24).trim())/60;
                if (RowText.substring(16, 17).equals("S")){
                        Latitude[WptNumber] = Latitude[WptNumber] * -1;
                }
                // The longitude row has three degree digits at 17-19, so "073" and "24.0" give
                // 73.4, negated for W.
                Longitude[WptNumber]= Float.parseFloat(RowText1.substring(17, 20).trim())+ Float.parseFloat(RowText1.substring(20, 24).trim())/60;
                if (RowText1.substring(16, 17).equals("W")){
                        Longitude[WptNumber] = Longitude[WptNumber] * -1;
                }
                // Both lists start with a "0" entry, so element k of each comma list belongs to
                // waypoint k, matching the 1-based arrays.
                LatString += ","+String.format("%.4f", Latitude[WptNumber]);
                LonString += ","+String.format("%.4f", Longitude[WptNumber]);
                DAL_PosRpt[WptNumber] = false;
                // This checks the next ten rows for a DAL POSN RPT marker, stopping early at a
                // "----" separator.
                for(int i=n+1; i<n+11; i++){
                    if(FlightPlanLine[i].contains("DAL POSN RPT")){
                        DAL_PosRpt[WptNumber] = true;
                        break;
                    }else if(FlightPlanLine[i].startsWith("----")){
                        break;
                    }
                }
                // This relies on ArrICAO from the SCHEDULED row in the first pass. Without a match
                // the loop runs to the end of the plan.
                if (PossibleWptName.equals(ArrICAO)) {
                    break; //Done!! Stop at the arrival airport
                }
            }
        }
    }

WptCount = WptNumber;
return;
}

public static String GetFP_AltList(){
String AlternateList = ""; //Table of all alternates
String TerrainBoxAlts = ""; //Holding place for alternates in the terrain box
AlternateList = "";//Table of all alternates, holds all alternates
// The loop stops two rows short so RowText1 and RowText2 always exist.
for (int n = 1 ; n < FlightPlanLine.length - 2; n++){
    String RowText = FlightPlanLine[n] + ExtraSpaces;
    String RowText1 = FlightPlanLine[n+1] + ExtraSpaces;
    String RowText2 = FlightPlanLine[n+2] + ExtraSpaces;
    //Let's get the alternates
    //The "ALTN:" type alternates
    if (RowText.substring(5, 10).equals("ALTN:")){
        // Stars are removed before cutting columns 15-18, so the code position is measured on the
        // text without them.
        String Alternate = RowText.replace("*", "").substring(15, 19);
        // contains() finds the text anywhere in the list, so a code already present anywhere is
        // skipped.
        if (!AlternateList.contains(Alternate)){
            AlternateList += " "+ Alternate;//Add the unique ones
        }
    }
    if (RowText.substring(3, 10).equals("TERRAIN") && RowText.substring(28, 37).equals("ALTERNATE")){
        TerrainBoxAlts = RowText.substring(38).trim();
        // Codes are taken four characters at a time with one separator, so "KBOS KPVD" gives KBOS
        // then KPVD. A remainder shorter than four characters throws.
        while (TerrainBoxAlts.length() > 0){
            String Alternate = TerrainBoxAlts.substring(0, 4);
            if (TerrainBoxAlts.length() > 4){
                TerrainBoxAlts = TerrainBoxAlts.substring(5);
            }
            else{
                TerrainBoxAlts = "";
            }
            // Only the departure and arrival airports are filtered here; codes already in the list
            // are not checked.
            if (!Alternate.equals(DepICAO) && !Alternate.equals(ArrICAO)){
                AlternateList += " "+ Alternate;//Skip the departure and arrival airports
            }
        }
    }
    //The ETP formated alternates
    if (RowText.substring(6, 7).equals("/") && RowText.substring(11, 12).equals("/") 
                && RowText1.substring(6, 7).equals("/") && RowText1.substring(11, 12).equals("/") 
                && RowText2.substring(3, 6).equals("ETP") ){
            String FirstETP_Alt = RowText.substring(7, 11);
            String SecondETP_Alt = RowText1.substring(7, 11);
            if (!AlternateList.contains(FirstETP_Alt)){
                AlternateList += " "+ FirstETP_Alt;//Add the unique ones
            }
            if (!AlternateList.contains(SecondETP_Alt)){
                AlternateList += " "+ SecondETP_Alt;//Add the unique ones
            }
        }
    }
return AlternateList.trim();
}

public static void DecodeRoute(){
    String RawRoute = "";
    int FirstLineOfRoute = 0; //this is the first line of the route
        search: for (int n = 0 ; n<FlightPlanLine.length; n++){
            // We want the first line of the route, the first line starting with a letter after ELEVATION
            String RowText = FlightPlanLine[n] + "                                                                ";
            if (RowText.substring(0, 9).equals("ELEVATION")){
                for (int n2 = n+1 ; n2<FlightPlanLine.length; n2++){
                    char FirstLineASC = FlightPlanLine[n2].charAt(0);
                    // 65-90 are ASCII A-Z, so the first row after ELEVATION that starts with a
                    // capital letter opens the route. If there is no ELEVATION row,
                    // FirstLineOfRoute stays 0.
                    if (FirstLineASC >=65 && FirstLineASC <=90 ){
                        FirstLineOfRoute = n2;
                        break search; 
                    }
                }
            }
        }
        for (int n2 = FirstLineOfRoute ; n2<FlightPlanLine.length; n2++){
            //Read down for the route until an empty line
            if (FlightPlanLine[n2].trim().equals("")){
                break;
            }
            RawRoute = RawRoute + " "+ FlightPlanLine[n2];
        }
        //Handle all "clean up" here so we have a series of wpts
        RawRoute = RawRoute.replace(" DCT ", " ");
        RawRoute = RawRoute.replace("  ", " ");
        RawRoute = RawRoute.trim();
        String[] RouteParts = RawRoute.split(" ");
        
        for (int n = 1 ; n<RouteParts.length;n++){
        // n = 0 is depart, n = last is arrival
        if (RouteParts[n].length() == 4 &&  RouteParts[n].substring(0,3).equals("NAT")){
            //First. Deal with NATs. entrypoint, exit point
            RouteParts[n] = GetNAT_Points(RouteParts[n],RouteParts[n-1],RouteParts[n+1]);
        }
            
        // A full coordinate token such as 4530N07324W becomes "N 4530.0" and "W07324.0". This is
        // the same 8-character layout as columns 16-23 of the howgozit latitude and longitude
        // rows.
        if (RouteParts[n].length() == 11 && 
        (RouteParts[n].substring(4, 5).equals("N") || RouteParts[n].substring(4, 5).equals("S")) &&
        (RouteParts[n].substring(10, 11).equals("E") || RouteParts[n].substring(10, 11).equals("W"))){            //we have a lat lon point
            String sLat = RouteParts[n].substring(4, 5)+" "+RouteParts[n].substring(0, 4)+".0";
            String sLon = RouteParts[n].substring(10, 11)+RouteParts[n].substring(5, 10)+".0";
            RouteParts[n] = FindLatLonPointName(RouteParts[n],sLat,sLon);
                }        
        if (RouteParts[n].length() == 11 && 
        (RouteParts[n].substring(2, 3).equals("N") || RouteParts[n].substring(2, 3).equals("S")) &&
        (RouteParts[n].substring(6, 7).equals("E") || RouteParts[n].substring(6, 7).equals("W"))){
            //we have a lat lon point with whole degrees only
            String sLat = RouteParts[n].substring(2, 3)+" "+RouteParts[n].substring(0, 2)+"00.0";
            String sLon = RouteParts[n].substring(6, 7)+RouteParts[n].substring(3, 6)+"00.0";
            RouteParts[n] = FindLatLonPointName(RouteParts[n],sLat,sLon);
            }
        }

        DecodedRoute = "";
        // The first and last parts are the departure and arrival airports and are left out of
        // DecodedRoute.
        for (int n=1; n < RouteParts.length - 1; n++ ){
            DecodedRoute = DecodedRoute + " " + RouteParts[n];
        }
        DecodedRoute = DecodedRoute.trim();
        DecodedRoute = DecodedRoute.replace("  ", " ");
       }

/*
 * This routine takes the lat/lon strings and returns the waypoint name if it can find one
 */
public static String FindLatLonPointName(String OriginalName, String sLat, String sLon){
    String RouteInto = "";
    // This is the result when nothing matches: both coordinates without spaces, e.g.
    // N4530.0W07324.0.
    String Name = sLat.replace(" ", "") + sLon;
    // The search starts at FirstHOWGOZITrow, so GetCriticalBreaksAndData must run first; otherwise
    // the search begins at row 0.
    for (int n = FirstHOWGOZITrow ; n<FlightPlanLine.length -1; n++){
    String RowText = FlightPlanLine[n] + ExtraSpaces;
    String RowText1 = FlightPlanLine[n+1] + ExtraSpaces;
        // Latitude is matched on row n and longitude on row n+1. The route into the point is read
        // from the latitude row and the waypoint name from the longitude row.
        if (RowText.substring(16,24).equals(sLat) && RowText1.substring(16,24).equals(sLon)){
                RouteInto= RowText.substring(0, 11).trim();//The route into this point
                Name = RowText1.substring(0, 11).trim();//If we need it
                break;
            }
        }
    if (RouteInto.equals("DCT")){
        Name = OriginalName; // For dct,gotta use the given point, not the latlon approximation
    }
    return Name;
    }

public static String GetNAT_Points(String NAT_track, String EntryPoint, String ExitPoint){
    String NAT_string = "";
    String TestName = "";
    for (int n = FirstHOWGOZITrow ; n<FlightPlanLine.length -2 ; n++){
            String RowText = FlightPlanLine[n] + "                                                          ";
            String RowTextP1 = FlightPlanLine[n+1] + "                                                          ";
            String RowTextP2 = FlightPlanLine[n+2] + "                                                          ";
            // A track block starts at a "---" row whose next row carries the track token at
            // columns 1-4. The point name is two rows down.
            if (RowText.substring(0, 3).equals("---") && RowTextP1.substring(1, 5).equals(NAT_track)){
               TestName = RowTextP2.substring(0, 5).trim();
                // The exit point follows the track in the route, so it is left out and ends the
                // list.
                if (TestName.equals(ExitPoint)){
                    return NAT_string;//we're done!
                }
                // Coordinate points are rebuilt as hemisphere, four latitude digits, hemisphere,
                // five longitude digits, e.g. N4530W07324. This is the same 11-character form as
                // full coordinate tokens in the route.
                if (TestName.charAt(0)>='0' && TestName.charAt(0) <='9'){
                    //it's a lat/lon point
                    NAT_string += " ";
                    NAT_string += RowTextP1.substring(16, 17);
                    NAT_string += RowTextP1.substring(18, 22);
                    NAT_string += RowTextP2.substring(16, 17);
                    NAT_string += RowTextP2.substring(17, 22);
                }
                else if (TestName.equals(EntryPoint)){
                   //the entry point is already in the route
                }
                else{
                  NAT_string += " "+TestName;  
                }
                
            }
        }
  // If the exit point is never found, every matching point except the entry is returned.
  return NAT_string;
}//End of get nat points

}
