/**
 * Holds one flight plan's data in static fields and builds its HTML text in HTML_FlightPlan. All
 * state is static, so the class carries one plan at a time, and the fields must be set before the
 * HTML is built.
 */
public class FlightPlanConverter {

	/**
	 * Fields without an initializer stay null until assigned. String concatenation then writes the
	 * text "null" into the page, so set every field read by AddTimesSection before calling it.
	 */
	static String DepIATA;
	static String ArrIATA ;
	
	/**
	 * Starts as "" so the ETE rows print an empty value, not "null", when no ETE was set.
	 */
	static String sETE = "";

	static String sPlannedOff;
	static String sPlannedIn;
	static String sPlannedOut;
	static String sDepUTC_offset;
	static String sPlannedOn;
	static String sArrUTC_offset;
	static String sSchedIn;
	static String sSchedOut;
	static String sSchedInLCL;
	static String sSchedOutLCL;
	/**
	 * Taxi times start as "" for the same reason. They are shown in the Planned block, the On Time
	 * Reference block and the Gate row.
	 */
	static String sTaxiOut = "";
	static String sTaxiIn = "";

	/**
	 * The whole page text accumulates here. AddTimesSection only appends, so calling it twice
	 * without clearing the field repeats the section.
	 */
	static String HTML_FlightPlan = "";
	
	/**
	 * Loop cursor for the waypoint table. AddTimesSection sets it to 1 before use, so any earlier
	 * value has no effect.
	 */
	static int WptNumber = 0;
	/**
	 * Number of waypoints held in the arrays, counted from index 1. It must not exceed 299 with
	 * arrays of length 300.
	 */
	static int WptCount = 0; 

	/**
	 * The waypoint arrays are parallel: one index names the same waypoint in every array. Only
	 * indices 1 to 299 are ever written to the page, and each entry up to WptCount must be set, or
	 * "null" is printed.
	 */
	static String [] WptName = new String[300];
	static String [] sTRMG = new String[300];		//Index 0 is not used
	static String [] sFRMG = new String[300];
	static String [] sAlt = new String[300];
	static String [] sElapsed = new String[300];			//time in mins to waypoint
	static String [] sETA = new String[300];				//time to waypoint.
	
	static boolean [] DAL_PosRpt = new boolean[300];		//True if this Wpt is a DAL position report
	

	static String TimeZoneDiff = ""; //Time zone difference text shown in the Current Time section
	
	/**
	 * Appends the Times section as one table. It runs in order: scheduled times, planned times,
	 * the on-time status, times shifted by that status, the waypoint table with its hidden entry
	 * rows, gate and scheduled In, current time, the rest-break tables, and the before/after
	 * calculator. It reads every time field, both IATA codes, both UTC offsets and the waypoint
	 * arrays from 1 to WptCount. The table and div are closed at the end, so later sections start
	 * outside them.
	 */
	public static void AddTimesSection(){
		HTML_FlightPlan += "<hr />\r\n";
		HTML_FlightPlan += "<div id=\"Times\">\r\n";
		HTML_FlightPlan += "<h2>Times</h2>\r\n";
		HTML_FlightPlan += "<table border=\"0\" style=\"border-collapse:collapse;\">\r\n";
		HTML_FlightPlan += "<tr>\r\n";
		HTML_FlightPlan += "    <td class=\"ColumnH1\" colspan=\"3\">Scheduled</td>\r\n";
		HTML_FlightPlan += "    <td class=\"ColumnH4\">UTC</td>\r\n";
		HTML_FlightPlan += "    <td class=\"ColumnH5-8\">" + DepIATA + "</td>\r\n";
		HTML_FlightPlan += "    <td class=\"ColumnH5-8\">" + ArrIATA + "</td>\r\n";
		HTML_FlightPlan += "    <td class=\"ColumnH5-8\"></td>\r\n";
		HTML_FlightPlan += "    <td></td>\r\n";
		HTML_FlightPlan += "</tr>\r\n";
		HTML_FlightPlan += "<tr>\r\n";
		HTML_FlightPlan += "    <td></td>\r\n";
		HTML_FlightPlan += "    <td class=\"Column2-3\">Out</td>\r\n";
		HTML_FlightPlan += "    <td></td>\r\n";
		HTML_FlightPlan += "    <td class=\"Column4\">" + sSchedOut + "</td>\r\n";
		HTML_FlightPlan += "    <td class=\"Columns5-8\">" + sSchedOutLCL + "</td>\r\n";
		// In the Scheduled block each row takes one local column from a supplied LCL field and
		// derives only the other one. For Out, the departure column is sSchedOutLCL and the
		// arrival column is scheduled Out UTC plus the arrival offset.
		HTML_FlightPlan += "    <td class=\"Columns5-8\">" + AddStringTimes(sSchedOut,sArrUTC_offset) + "</td>\r\n";
		HTML_FlightPlan += "    <td></td>\r\n";
		HTML_FlightPlan += "    <td></td>\r\n";
		HTML_FlightPlan += "</tr>\r\n";
		HTML_FlightPlan += "<tr>\r\n";
		HTML_FlightPlan += "    <td></td>\r\n";
		HTML_FlightPlan += "    <td class=\"Column2-3\">In</td>\r\n";
		HTML_FlightPlan += "    <td></td>\r\n";
		HTML_FlightPlan += "    <td class=\"Column4\">" + sSchedIn + "</td>\r\n";
		// In mirrors Out. The departure column is derived from sDepUTC_offset and the arrival
		// column is the supplied sSchedInLCL. Swapping the two would put each airport's time under
		// the other airport's code.
		HTML_FlightPlan += "    <td class=\"Columns5-8\">" + AddStringTimes(sSchedIn, sDepUTC_offset) + "</td>\r\n";
		HTML_FlightPlan += "    <td class=\"Columns5-8\">" + sSchedInLCL + "</td>\r\n";
		HTML_FlightPlan += "    <td></td>\r\n";
		HTML_FlightPlan += "    <td></td>\r\n";
		HTML_FlightPlan += "</tr>\r\n";
		HTML_FlightPlan += "<tr>\r\n";
		HTML_FlightPlan += "    <td colspan=\"8\"> </td>\r\n";
		HTML_FlightPlan += "</tr>\r\n";
		HTML_FlightPlan += "<tr >\r\n";
		HTML_FlightPlan += "    <td class=\"ColumnH1\" colspan=\"3\">Planned</td>\r\n";
		HTML_FlightPlan += "    <td class=\"ColumnH4\">UTC</td>\r\n";
		HTML_FlightPlan += "    <td class=\"ColumnH5-8\">" + DepIATA + "</td>\r\n";
		HTML_FlightPlan += "    <td class=\"ColumnH5-8\">" + ArrIATA + "</td>\r\n";
		HTML_FlightPlan += "    <td></td>\r\n";
		HTML_FlightPlan += "    <td></td>\r\n";
		HTML_FlightPlan += "</tr>\r\n";
		HTML_FlightPlan += "<tr>\r\n";
		HTML_FlightPlan += "    <td></td>\r\n";
		HTML_FlightPlan += "    <td class=\"Column2-3\">Out</td>\r\n";
		HTML_FlightPlan += "    <td></td>\r\n";
		HTML_FlightPlan += "    <td class=\"Column4\">" + sPlannedOut + "</td>\r\n";
		// The Planned block has no LCL fields, so both local columns are derived from the UTC time
		// and the two offsets.
		HTML_FlightPlan += "    <td class=\"Columns5-8\">" + AddStringTimes(sPlannedOut,sDepUTC_offset) + "</td>\r\n";
		HTML_FlightPlan += "    <td class=\"Columns5-8\">" + AddStringTimes(sPlannedOut,sArrUTC_offset) + "</td>\r\n";
		HTML_FlightPlan += "    <td></td>\r\n";
		HTML_FlightPlan += "    <td></td>\r\n";
		HTML_FlightPlan += "</tr>\r\n";
		HTML_FlightPlan += "<tr>\r\n";
		HTML_FlightPlan += "    <td></td>\r\n";
		HTML_FlightPlan += "    <td class=\"Column2-3\">Taxi</td>\r\n";
		// Durations (taxi, ETE, elapsed, time remaining) pass through Colonize, while clock times
		// and their offset sums are printed as AddStringTimes returns them. Keep that split when
		// adding rows.
		HTML_FlightPlan += "    <td class=\"Column3Time\">" + Colonize(sTaxiOut) + "</td>\r\n";
		HTML_FlightPlan += "    <td></td>\r\n";
		HTML_FlightPlan += "    <td></td>\r\n";
		HTML_FlightPlan += "    <td></td>\r\n";
		HTML_FlightPlan += "    <td></td>\r\n";
		HTML_FlightPlan += "    <td></td>\r\n";
		HTML_FlightPlan += "</tr>\r\n";
		HTML_FlightPlan += "\r\n";
		HTML_FlightPlan += "<tr>\r\n";
		HTML_FlightPlan += "    <td></td>\r\n";
		HTML_FlightPlan += "    <td class=\"Column2-3\">Off</td>\r\n";
		HTML_FlightPlan += "    <td></td>\r\n";
		HTML_FlightPlan += "    <td class=\"Column4\">" +  sPlannedOff +  "</td>\r\n";
		HTML_FlightPlan += "    <td class=\"Columns5-8\">" +AddStringTimes(sPlannedOff,sDepUTC_offset) + "</td>\r\n"; 
		HTML_FlightPlan += "    <td class=\"Columns5-8\">" + AddStringTimes(sPlannedOff, sArrUTC_offset) + "</td>\r\n";
		HTML_FlightPlan += "    <td></td>\r\n";
		HTML_FlightPlan += "    <td></td>\r\n";
		HTML_FlightPlan += "</tr>\r\n";
		HTML_FlightPlan += "<tr>\r\n";
		HTML_FlightPlan += "    <td></td>\r\n";
		HTML_FlightPlan += "    <td class=\"Column2-3\">ETE</td>\r\n";
		HTML_FlightPlan += "    <td class=\"Column3Time\">" + Colonize(sETE) + "<td>\r\n" ;
		HTML_FlightPlan += "    <td></td>\r\n";
		HTML_FlightPlan += "    <td></td>\r\n";
		HTML_FlightPlan += "    <td></td>\r\n";
		HTML_FlightPlan += "    <td></td>\r\n";
		HTML_FlightPlan += "</tr>\r\n";
		HTML_FlightPlan += "<tr>\r\n";
		HTML_FlightPlan += "    <td></td>\r\n";
		HTML_FlightPlan += "    <td class=\"Column2-3\">On</td>\r\n";
		HTML_FlightPlan += "    <td></td>\r\n";
		HTML_FlightPlan += "    <td class=\"Column4\">" + sPlannedOn + "</td>\r\n";
		HTML_FlightPlan += "    <td class=\"Columns5-8\">" + AddStringTimes(sPlannedOn, sDepUTC_offset) + "</td>\r\n";
		HTML_FlightPlan += "    <td class=\"Columns5-8\">" + AddStringTimes(sPlannedOn, sArrUTC_offset) + "</td>\r\n";
		HTML_FlightPlan += "    <td></td>\r\n";
		HTML_FlightPlan += "    <td></td>\r\n";
		HTML_FlightPlan += "</tr>\r\n";
		HTML_FlightPlan += "<tr>\r\n";
		HTML_FlightPlan += "    <td></td>\r\n";
		HTML_FlightPlan += "    <td class=\"Column2-3\">Taxi</td>\r\n";
		HTML_FlightPlan += "    <td class=\"Column3Time\">" + Colonize(sTaxiIn) + "</td>\r\n";
		HTML_FlightPlan += "    <td></td>\r\n";
		HTML_FlightPlan += "    <td></td>\r\n";
		HTML_FlightPlan += "    <td></td>\r\n";
		HTML_FlightPlan += "    <td></td>\r\n";
		HTML_FlightPlan += "    <td></td>\r\n";
		HTML_FlightPlan += "</tr>\r\n";
		HTML_FlightPlan += "<tr>\r\n";
		HTML_FlightPlan += "    <td></td>\r\n";
		HTML_FlightPlan += "    <td class=\"Column2-3\">In</td>\r\n";
		HTML_FlightPlan += "    <td></td>\r\n";
		HTML_FlightPlan += "    <td class=\"Column4\">" + sPlannedIn + "</td>\r\n";
		HTML_FlightPlan += "    <td class=\"Columns5-8\">" + AddStringTimes(sPlannedIn, sDepUTC_offset) + "</td>\r\n";
		HTML_FlightPlan += "    <td class=\"Columns5-8\">" + AddStringTimes(sPlannedIn, sArrUTC_offset) + "</td>\r\n";
		HTML_FlightPlan += "    <td></td>\r\n";
		HTML_FlightPlan += "    <td></td>\r\n";
		HTML_FlightPlan += "</tr>\r\n";
//On Time:
		HTML_FlightPlan += "<tr>\r\n";
		HTML_FlightPlan += "    <td></td>\r\n";
		HTML_FlightPlan += "    <td></td>\r\n";
		HTML_FlightPlan += "    <td></td>\r\n";
		String LateOrEarlyAmount = SubtractStringTimes(sSchedIn, sPlannedIn);																//This string used again later in this function so save here.
		// Only the exact text "0000" counts as On Time. Any other spelling of zero, such as "0",
		// falls through to the "1200" comparisons, and "0" sorts below "1200" so it is labelled
		// Early.
		if(LateOrEarlyAmount.equals("0000")){
			HTML_FlightPlan += "    <td class=\"Column4\">" + LateOrEarlyAmount + "</td>\r\n";
			HTML_FlightPlan += "    <td class=\"Columns5-8\" colspan=\"2\">On Time</td>\r\n";
		}
		else if(LateOrEarlyAmount.compareTo("1200") < 0){  	//Early
			HTML_FlightPlan += "    <td class=\"Column4\">" + LateOrEarlyAmount + "</td>\r\n";
			HTML_FlightPlan += "    <td class=\"Columns5-8\" colspan=\"2\">Early</td>\r\n";
		}
		// String.compareTo compares character by character, so it matches numeric order only when
		// both values are four zero-padded digits. "0045" sorts below "1200", but "945" sorts
		// above it because '9' is greater than '1'. "0000" sorts below "1200", so this test is
		// false for it. Each amount therefore writes exactly one pair of cells: On Time, Early or
		// Late.
		if(LateOrEarlyAmount.compareTo("1200") >= 0){	//Late
			// For Late, the amount shown is recomputed with the operands swapped, planned In
			// against scheduled In. LateOrEarlyAmount keeps the unswapped value and is still used
			// by the On Time Reference rows below.
			HTML_FlightPlan += "    <td class=\"Column4\">" + SubtractStringTimes(sPlannedIn, sSchedIn) + "</td>\r\n";	//Subtract sched from planned
			HTML_FlightPlan += "    <td class=\"Columns5-8\" colspan=\"2\">Late</td>\r\n";
		}
		HTML_FlightPlan += "    <td></td>\r\n";
		HTML_FlightPlan += "    <td></td>\r\n";
		HTML_FlightPlan += "</tr>\r\n";
		HTML_FlightPlan += "<tr>\r\n";
		HTML_FlightPlan += "    <td colspan=\"8\"> </td>\r\n";
		HTML_FlightPlan += "</tr>\r\n";
		HTML_FlightPlan += "<tr>\r\n";
		HTML_FlightPlan += "    <td colspan=\"8\"> </td>\r\n";
		HTML_FlightPlan += "</tr>\r\n";
//On Time Reference:
		HTML_FlightPlan += "<tr >\r\n";
		HTML_FlightPlan += "    <td class=\"ColumnH1\" colspan=\"3\">On Time Reference</td>\r\n";
		HTML_FlightPlan += "    <td class=\"ColumnH4\">UTC</td>\r\n";
		HTML_FlightPlan += "    <td class=\"ColumnH5-8\">" + DepIATA + "</td>\r\n";
		HTML_FlightPlan += "    <td class=\"ColumnH5-8\">" + ArrIATA + "</td>\r\n";
		HTML_FlightPlan += "    <td></td>\r\n";
		HTML_FlightPlan += "    <td></td>\r\n";
		HTML_FlightPlan += "</tr>\r\n";

		HTML_FlightPlan += "<tr>\r\n";                                           
		HTML_FlightPlan += "    <td></td>\r\n";   
		HTML_FlightPlan += "    <td class=\"Column2-3\">Out</td>\r\n";               
		HTML_FlightPlan += "    <td></td>\r\n";   
		// Every UTC time in the On Time Reference block is a planned time shifted by
		// LateOrEarlyAmount, the scheduled-In-minus-planned-In value. It is the same unswapped
		// value even when the row above shows Late with the swapped difference. The Taxi and ETE
		// rows of this block are copied from the planned values and are not shifted.
		HTML_FlightPlan += "    <td class=\"Column4\">" + AddStringTimes(LateOrEarlyAmount, sPlannedOut) + "</td>\r\n";                      
		// The local columns apply the airport offset to the planned time first, then add the same
		// shift used in the UTC cell. The three cells of a row therefore move by the same amount.
		HTML_FlightPlan += "    <td class=\"Columns5-8\">" + AddStringTimes(LateOrEarlyAmount, AddStringTimes(sPlannedOut, sDepUTC_offset)) + "</td>\r\n";				//Add dep UTC offset
		HTML_FlightPlan += "    <td class=\"Columns5-8\">" + AddStringTimes(LateOrEarlyAmount, AddStringTimes(sPlannedOut, sArrUTC_offset)) + "</td>\r\n";	            //Add arr UTC offset
		HTML_FlightPlan += "    <td></td>\r\n";   
		HTML_FlightPlan += "    <td></td>\r\n";   
		HTML_FlightPlan += "</tr>\r\n";                                           

		HTML_FlightPlan += "<tr>\r\n";                                          
		HTML_FlightPlan += "    <td></td>\r\n";   
		HTML_FlightPlan += "    <td class=\"Column2-3\">Taxi</td>\r\n";             
		HTML_FlightPlan += "    <td class=\"Column3Time\">" + Colonize(sTaxiOut) + "</td>\r\n";    
		HTML_FlightPlan += "    <td></td>\r\n";   
		HTML_FlightPlan += "    <td></td>\r\n";   
		HTML_FlightPlan += "    <td></td>\r\n";   
		HTML_FlightPlan += "    <td></td>\r\n";   
		HTML_FlightPlan += "    <td></td>\r\n";   
		HTML_FlightPlan += "</tr>\r\n";

		HTML_FlightPlan += "\r\n";  

		HTML_FlightPlan += "<tr>\r\n";                                          
		HTML_FlightPlan += "    <td></td>\r\n";   
		HTML_FlightPlan += "    <td class=\"Column2-3\">Off</td>\r\n";  
		HTML_FlightPlan += "    <td></td>\r\n"; 
		HTML_FlightPlan += "    <td class=\"Column4\">" +  AddStringTimes(LateOrEarlyAmount, sPlannedOff)		+ "</td>\r\n";  
		HTML_FlightPlan += "    <td class=\"Columns5-8\">" + AddStringTimes(LateOrEarlyAmount, AddStringTimes(sPlannedOff, sDepUTC_offset))  + "</td>\r\n";
		HTML_FlightPlan += "    <td class=\"Columns5-8\">" + AddStringTimes(LateOrEarlyAmount, AddStringTimes(sPlannedOff, sArrUTC_offset)) + "</td>\r\n"; 
		HTML_FlightPlan += "    <td></td>\r\n";   
		HTML_FlightPlan += "    <td></td>\r\n";   
		HTML_FlightPlan += "</tr>\r\n";		
		
		HTML_FlightPlan += "<tr>\r\n";          
		HTML_FlightPlan += "    <td></td>\r\n";                           
		HTML_FlightPlan += "    <td class=\"Column2-3\">ETE</td>\r\n";    
		HTML_FlightPlan += "    <td class=\"Column3Time\">" + Colonize(sETE) + "<td>\r\n";   
		HTML_FlightPlan += "    <td></td>\r\n";   
		HTML_FlightPlan += "    <td></td>\r\n";   
		HTML_FlightPlan += "    <td></td>\r\n";   
		HTML_FlightPlan += "    <td></td>\r\n";   
		HTML_FlightPlan += "</tr>\r\n";           

		HTML_FlightPlan += "<tr>\r\n";      
		HTML_FlightPlan += "    <td></td>\r\n";                              
		HTML_FlightPlan += "    <td class=\"Column2-3\">On</td>\r\n";    
		HTML_FlightPlan += "    <td></td>\r\n"; 
		HTML_FlightPlan += "    <td class=\"Column4\">" + AddStringTimes(LateOrEarlyAmount, sPlannedOn) + "</td>\r\n";  
		HTML_FlightPlan += "    <td class=\"Columns5-8\">" + AddStringTimes(LateOrEarlyAmount, AddStringTimes(sPlannedOn, sDepUTC_offset)) + "</td>\r\n"; 
		HTML_FlightPlan += "    <td class=\"Columns5-8\">" + AddStringTimes(LateOrEarlyAmount, AddStringTimes(sPlannedOn, sArrUTC_offset)) + "</td>\r\n"; 
		HTML_FlightPlan += "    <td></td>\r\n";  
		HTML_FlightPlan += "    <td></td>\r\n";    
		HTML_FlightPlan += "</tr>\r\n";	

		HTML_FlightPlan += "<tr>\r\n";          
		HTML_FlightPlan += "    <td></td>\r\n";  
		HTML_FlightPlan += "    <td class=\"Column2-3\">Taxi</td>\r\n";   
		HTML_FlightPlan += "    <td class=\"Column3Time\">" + Colonize(sTaxiIn) + "</td>\r\n";   
		HTML_FlightPlan += "    <td></td>\r\n";     
		HTML_FlightPlan += "    <td></td>\r\n";  
		HTML_FlightPlan += "    <td></td>\r\n";  
		HTML_FlightPlan += "    <td></td>\r\n";  
		HTML_FlightPlan += "    <td></td>\r\n";        
		HTML_FlightPlan += "</tr>\r\n";

		HTML_FlightPlan += "<tr>\r\n";    
		HTML_FlightPlan += "    <td></td>\r\n";    
		HTML_FlightPlan += "    <td class=\"Column2-3\">In</td>\r\n";   
		HTML_FlightPlan += "    <td></td>\r\n"; 
		HTML_FlightPlan += "    <td class=\"Column4\">" + AddStringTimes(LateOrEarlyAmount, sPlannedIn) + "</td>\r\n"; 
		HTML_FlightPlan += "    <td class=\"Columns5-8\">" + AddStringTimes(LateOrEarlyAmount, AddStringTimes(sPlannedIn, sDepUTC_offset)) + "</td>\r\n"; 
		HTML_FlightPlan += "    <td class=\"Columns5-8\">" + AddStringTimes(LateOrEarlyAmount, AddStringTimes(sPlannedIn, sArrUTC_offset)) + "</td>\r\n"; 
		HTML_FlightPlan += "    <td></td>\r\n"; 
		HTML_FlightPlan += "    <td></td>\r\n";  
		HTML_FlightPlan += "</tr>\r\n";

		HTML_FlightPlan += "<tr>\r\n";  
		HTML_FlightPlan += "    <td colspan=\"8\"> </td>\r\n";   
		HTML_FlightPlan += "</tr>\r\n";

		HTML_FlightPlan += "<tr>\r\n";   
		// This header row starts the waypoint part of the table. Everything up to the Sched row
		// below belongs to it.
		HTML_FlightPlan += "    <td id=\"WPT_section\" class=\"ColumnH1\" colspan=\"8\">Waypoint Times</td>\r\n"; 
		HTML_FlightPlan += "</tr>\r\n";

		HTML_FlightPlan += "<tr>\r\n";                                     	
		HTML_FlightPlan += "     <td></td>\r\n"; 
		HTML_FlightPlan += "     <td class=\"ColumnH2-3\" colspan=\"2\">Off Time</td>\r\n";
		// Enter in the Off Time box runs UpdateTimes and then blurs the box; the button next to it
		// runs the same function. The box starts empty.
		HTML_FlightPlan += "     <td colspan=\"2\"><input id=\"OffTimeBox\" class=\"InputBox\" type=\"number\" value=\"\" onkeypress=\"Javascript: if (event.keyCode==13) {UpdateTimes(); OffTimeBox.blur();}\" /></td>\r\n";
		HTML_FlightPlan += "     <td colspan =\"2\"><input id=\"Button1\" type=\"button\" onclick=\"UpdateTimes()\" value=\"Update Times\" /></td>\r\n";  
		HTML_FlightPlan += "    <td></td>\r\n";   
		HTML_FlightPlan += "</tr>\r\n";  

		HTML_FlightPlan += "<tr>\r\n";  
		HTML_FlightPlan += "    <td></td>\r\n";   
		// The hint asks for hhmm because every time in this page is stored and compared as four
		// digits without a colon.
		HTML_FlightPlan += "    <td id=\"WPT_section\" class=\"ColumnH1\" colspan=\"7\"><small>note: Enter all times as hhmm as opposed to hh:mm.</small></td>\r\n"; 
		HTML_FlightPlan += "    <td></td>\r\n";  
		HTML_FlightPlan += "</tr>\r\n";  

//Title row for Waypoint table
		HTML_FlightPlan += "<tr>\r\n";   
		HTML_FlightPlan += "    <td colspan=\"8\"> </td>\r\n";    
		HTML_FlightPlan += "</tr>\r\n";
		HTML_FlightPlan += "<tr>\r\n";    
		HTML_FlightPlan += "    <td></td>\r\n";     
		HTML_FlightPlan += "    <td class=\"ColumnH2-3\">Wpt</td>\r\n"; 
		// The header cells must stay in the order the waypoint rows write theirs: Wpt, Ttl, UTC,
		// departure, arrival, Trmg, ALT, PRMG, Sun, Report. The PRMG heading sits over the sFRMG
		// values. This row and each waypoint row hold eleven cells, more than the colspan of 8
		// used by the spacer rows.
		HTML_FlightPlan += "    <td class=\"ColumnH3Time\">Ttl</td>\r\n";        
		HTML_FlightPlan += "    <td class=\"ColumnH4\">UTC</td>\r\n";           
		HTML_FlightPlan += "    <td class=\"ColumnH5-8\">" + DepIATA + "</td>\r\n"; 					// IATA/ICAO
		HTML_FlightPlan += "    <td class=\"ColumnH5-8\">" + ArrIATA + "</td>\r\n"; 					//  IATA/ICAO
		HTML_FlightPlan += "    <td class=\"ColumnH3Time\">Trmg</td>\r\n";

		HTML_FlightPlan += "    <td class=\"ColumnH5-8\">&nbsp;ALT</td>\r\n";     
		HTML_FlightPlan += "    <td class=\"ColumnH3Time\">&nbsp;PRMG</td>\r\n";    
		HTML_FlightPlan += "    <td class=\"ColumnH3Time\">Sun</td>\r\n";    
		HTML_FlightPlan += "    <td class=\"ColumnH5-8\">&nbsp;Report</td>\r\n";              
		HTML_FlightPlan += "</tr>\r\n";
// One row per waypoint, followed by its hidden input and report rows
		WptNumber = 1;
		// One pass per waypoint over indices 1 through WptCount inclusive; index 0 of the arrays
		// is never read. With WptCount 0 no waypoint rows are written and the table goes straight
		// to the Gate row. A WptCount above 299 would index past the 300-element arrays and throw
		// ArrayIndexOutOfBoundsException. After the loop WptNumber is left at WptCount + 1.
		while(WptNumber <= WptCount){
			HTML_FlightPlan += "<tr>\r\n";
			HTML_FlightPlan += "    <td></td>\r\n";     
			// Each waypoint's ids end with its number, such as WptName3, ET3, zETA3, depETA3 and
			// arrETA3. The inline handlers in the rows below build the same names, so id text and
			// handler text have to change together. The anchor only jumps if the page also holds
			// an element whose id is HowgozitWpt followed by the same number.
			HTML_FlightPlan += "    <td id=\"WptName" + WptNumber + "\" class=\"Column2-3\"><a href=\"#HowgozitWpt" + WptNumber + "\" class=\"HowgozitLink\">" + WptName[WptNumber] + "</a></td>\r\n"; 
			HTML_FlightPlan += "    <td id=\"ET" + WptNumber + "\" class=\"Column3Time\">" + Colonize(sElapsed[WptNumber]) + "</td>\r\n";
			HTML_FlightPlan += "    <td id=\"zETA" + WptNumber + "\" class=\"Column4\">" + sETA[WptNumber] + "</td>\r\n";
			HTML_FlightPlan += "    <td id=\"depETA" + WptNumber + "\" class=\"Columns5-8\">" + AddStringTimes(sETA[WptNumber],sDepUTC_offset) + "</td>\r\n";   
			HTML_FlightPlan += "    <td id=\"arrETA" + WptNumber + "\" class=\"Columns5-8\">" + AddStringTimes(sETA[WptNumber], sArrUTC_offset) + "</td>\r\n";   
			HTML_FlightPlan += "    <td id=\"Trm" + WptNumber + "\" class=\"Column3Time\">" + Colonize(sTRMG[WptNumber]) + "</td>\r\n";
			HTML_FlightPlan += "    <td id=\"Alt" + WptNumber + "\" class=\"Columns5-8\">&nbsp;" + sAlt[WptNumber] + "</td>\r\n";              
			HTML_FlightPlan += "    <td id=\"FRMG" + WptNumber + "\" class=\"Column3Time\">&nbsp;" + sFRMG[WptNumber] + "</td>\r\n";        
			// The Sun cell is written empty; its numbered id is the only handle on it.
			HTML_FlightPlan += "    <td id=\"SunAngle" + WptNumber + "\" class=\"Column3Time\"></td>\r\n";  
			// Both branches write the same OpenWptEntry link for this waypoint. The flag changes
			// only the link text, DAL POS or ---, not what the link calls.
			if(DAL_PosRpt[WptNumber]){																																				//Waypoint is a DAL position report
				HTML_FlightPlan += "    <td class=\"Columns5-8\">&nbsp;<a href=\"javascript:OpenWptEntry(" + WptNumber + ")\" class=\"PositionLink\">DAL POS</a></td>";																				
			}
			else HTML_FlightPlan += "    <td class=\"Columns5-8\">&nbsp;<a href=\"javascript:OpenWptEntry(" + WptNumber + ")\" class=\"PositionLink\">---</a></td>";
			HTML_FlightPlan += " </tr>\r\n";
//Input row / fields for actual times and fuel
			HTML_FlightPlan += "<tr id=\"TimesRow"+ WptNumber + "Input\" class=\"hidden\">\r\n";
			HTML_FlightPlan += "    <td></td>\r\n";     
			HTML_FlightPlan += "    <td></td>\r\n";     
			HTML_FlightPlan += "    <td>ATA</td>\r\n";  
			HTML_FlightPlan += "    <td>\r\n"; 
			// Enter in ATA moves focus to ActFuel of the same waypoint, and Enter there moves it
			// to Comment. Enter in Comment calls EnterWptReport with the number. The focus calls
			// name elements directly, which relies on the browser exposing element ids as global
			// names, so the ids must stay plain and unique.
			HTML_FlightPlan += "        <input id=\"ATA" + WptNumber + "\" class=\"InputBox\" type=\"number\" onkeypress=\"Javascript: if (event.keyCode==13) ActFuel" + WptNumber + ".focus();\"/>\r\n";
			HTML_FlightPlan += "    </td>\r\n";   
			HTML_FlightPlan += "    <td></td>\r\n";  
			HTML_FlightPlan += "    <td></td>\r\n";              
			HTML_FlightPlan += "    <td colspan=\"2\">Actual Fuel</td>\r\n";              
			HTML_FlightPlan += "    <td>\r\n";               
			HTML_FlightPlan += "        <input id=\"ActFuel" + WptNumber + "\" class=\"InputBox\" type=\"number\" onkeypress=\"Javascript: if (event.keyCode==13) Comment" + WptNumber + ".focus();\"/>\r\n";
			HTML_FlightPlan += "    </td>\r\n";  
			HTML_FlightPlan += "    <td></td>\r\n";           
			HTML_FlightPlan += "</tr>\r\n";
//Input row for comment entry
			HTML_FlightPlan += "<tr id=\"CommentRow"+ WptNumber + "Input\" class=\"hidden\">\r\n";
			HTML_FlightPlan += "        <td></td>\r\n";
			HTML_FlightPlan += "        <td></td>\r\n";
			HTML_FlightPlan += "        <td>Comment:</td>\r\n";
			HTML_FlightPlan += "        <td colspan=\"6\"><input id=\"Comment" + WptNumber + "\" class=\"CommentInputBox\" type=\"text\" size=\"40\" onkeypress=\"Javascript: if (event.keyCode==13) EnterWptReport(" + WptNumber + ");\"/></td>\r\n";
			HTML_FlightPlan += "        <td></td>\r\n";
			HTML_FlightPlan += "        <td>\r\n";
			HTML_FlightPlan += "            <input type=\"button\" id=\"ReportButton" + WptNumber + "\" onclick=\"EnterWptReport(" + WptNumber + ")\" value=\"ENTER\">\r\n";
			HTML_FlightPlan += "        </td>\r\n";
			HTML_FlightPlan += "</tr>\r\n";
//Row for calculated times and fuel
			HTML_FlightPlan += "<tr id=\"TimesRow"+ WptNumber + "Report\" class=\"hidden\">\r\n";
			HTML_FlightPlan += "    <td></td>\r\n";  
			HTML_FlightPlan += "    <td></td>\r\n"; 
			HTML_FlightPlan += "    <td class='Column3Time'><small>Actual</small></td>\r\n";                 
			HTML_FlightPlan += "    <td id=\"ATAdisp" + WptNumber + "\"></td>\r\n";
			HTML_FlightPlan += "    <td colspan='2'><span id=\"TimeDeltadisp" + WptNumber + "\"></span></td>\r\n";
			HTML_FlightPlan += "    <td></td>\r\n";
			HTML_FlightPlan += "    <td></td>\r\n";
			HTML_FlightPlan += "    <td id=\"ActFueldisp" + WptNumber + "\"></td>\r\n";
			HTML_FlightPlan += "    <td colspan='2'><span id=\"FuelDeltadisp" + WptNumber + "\"></span></td>\r\n";              
			HTML_FlightPlan += "</tr>\r\n";
//New Row for Comment display.     
			HTML_FlightPlan += "<tr id=\"CommentRow"+ WptNumber + "Report\" class=\"hidden\">\r\n";
			HTML_FlightPlan += "    <td></td>\r\n";
			HTML_FlightPlan += "    <td></td>\r\n";
			HTML_FlightPlan += "    <td colspan='5' class='Comment'><span id=\"CommentRowComment" + WptNumber + "\"></span></td>\r\n";              
			HTML_FlightPlan += "</tr>\r\n";
			WptNumber++;
		}
		
		HTML_FlightPlan += "<tr>\r\n";    
		HTML_FlightPlan += "  <td colspan=\"8\"> </td>\r\n";    
		HTML_FlightPlan += "</tr>\r\n";

		HTML_FlightPlan += "<tr>\r\n";  
		HTML_FlightPlan += "  <td></td>\r\n";    
		HTML_FlightPlan += "  <td id=\"WPgate\" class=\"Column2-3\">Gate</td>\r\n";    
		// The Gate row continues the waypoint columns with fixed ids ending in gate. Taxi-in sits
		// in the elapsed column and planned In is the UTC time, with both local columns derived
		// from it. Its Trm cell is left empty.
		HTML_FlightPlan += "  <td id=\"ETgate\" class=\"Column3Time\">" + Colonize(sTaxiIn) + "</td>\r\n";    
		HTML_FlightPlan += "  <td id=\"zETAgate\" class=\"Column4\">" + sPlannedIn + "</td>\r\n";
		HTML_FlightPlan += "  <td id=\"depETAgate\" class=\"Columns5-8\">" + AddStringTimes(sPlannedIn,sDepUTC_offset) + "</td>\r\n";
		HTML_FlightPlan += "  <td id=\"arrETAgate\" class=\"Columns5-8\">" + AddStringTimes(sPlannedIn, sArrUTC_offset) + "</td>\r\n";                
		HTML_FlightPlan += "  <td id=\"TrmGate\" class=\"Column3Time\"></td>\r\n";      
		HTML_FlightPlan += "  <td class=\"Columns5-8\"></td>\r\n"; 
		HTML_FlightPlan += "</tr>\r\n";  

		// The Sched row repeats scheduled In as the Scheduled block shows it: the departure column
		// is derived and the arrival column is the supplied sSchedInLCL.
		HTML_FlightPlan += "<tr>\r\n";    
		HTML_FlightPlan += "    <td></td>\r\n";   
		HTML_FlightPlan += "    <td class=\"Column2-3\">Sched</td>\r\n";  
		HTML_FlightPlan += "    <td></td>\r\n";   
		HTML_FlightPlan += "    <td class=\"Column4\">" + sSchedIn + "</td>\r\n";   
		HTML_FlightPlan += "    <td class=\"Columns5-8\">" + AddStringTimes(sSchedIn,sDepUTC_offset) + "</td>\r\n";  
		HTML_FlightPlan += "    <td class=\"Columns5-8\">" + sSchedInLCL + "</td>\r\n";  
		HTML_FlightPlan += "    <td></td>\r\n";  
		HTML_FlightPlan += "    <td></td>\r\n";   
		HTML_FlightPlan += "</tr>\r\n";    
		
		HTML_FlightPlan += "<tr>\r\n";      
		HTML_FlightPlan += "    <td></td>\r\n";      
		HTML_FlightPlan += "    <td class=\"Column2-3\"></td>\r\n";
		HTML_FlightPlan += "    <td></td>\r\n";      
		// TimeDelta and EarlyOrLate are written empty; only their ids reach them later.
		HTML_FlightPlan += "    <td id=\"TimeDelta\" class=\"Column4\"></td>\r\n";       
		HTML_FlightPlan += "    <td id=\"EarlyOrLate\" class=\"Columns5-8\" colspan=\"2\"></td>\r\n";    
		HTML_FlightPlan += "    <td class=\"Columns5-8\"></td>\r\n";      
		HTML_FlightPlan += "    <td></td>\r\n";      
		HTML_FlightPlan += "</tr>\r\n";     

		HTML_FlightPlan += "<tr>\r\n"; 
		HTML_FlightPlan += "  <td colspan=\"8\"> </td>\r\n"; 
		HTML_FlightPlan += "</tr>\r\n";
		
		//WPT_section end
		
		HTML_FlightPlan += "<tr>\r\n";
		HTML_FlightPlan += "        <td colspan=\"8\" class=\"ColumnH1\">Current Time</td>\r\n";
		HTML_FlightPlan += "</tr>\r\n";
		HTML_FlightPlan += "<tr>\r\n";
		HTML_FlightPlan += "  <td> </td>\r\n";
		// TimeZoneDiff is inserted as it stands. Its "" default leaves the cell blank.
		HTML_FlightPlan += "  <td colspan=\"7\">" + TimeZoneDiff + "</td>\r\n";
		HTML_FlightPlan += "</tr>\r\n";
		HTML_FlightPlan += "\r\n";
		HTML_FlightPlan += "<tr>\r\n";
		HTML_FlightPlan += "    <td colspan =\"3\"></td>\r\n";
		HTML_FlightPlan += "    <td class=\"ColumnH4\">UTC</td>\r\n";
		HTML_FlightPlan += "    <td class=\"ColumnH5-8\">" + DepIATA + "</td>\r\n";
		HTML_FlightPlan += "    <td class=\"ColumnH5-8\">" + ArrIATA + "</td>\r\n";
		HTML_FlightPlan += "    <td class=\"ColumnH5-8\"></td>\r\n";
		HTML_FlightPlan += "    <td></td>\r\n";
		HTML_FlightPlan += "</tr>\r\n";
		HTML_FlightPlan += "<tr>\r\n";
		HTML_FlightPlan += "    <td></td>\r\n";
		// The current-time cells CurrentUTC, CurrentDep and CurrentArr are written empty. Only the
		// Get Current Time button's GetCurrentTime call is tied to them here.
		HTML_FlightPlan += "    <td colspan =\"2\"><input id=\"GetDestTIme\" type=\"button\" onclick=\"GetCurrentTime()\" value=\"Get Current Time\" /></td>\r\n";
		HTML_FlightPlan += "    <td id=\"CurrentUTC\" class=\"Column4\"></td>\r\n";
		HTML_FlightPlan += "    <td id=\"CurrentDep\" class=\"Columns5-8\"></td>\r\n";
		HTML_FlightPlan += "    <td id=\"CurrentArr\" class=\"Columns5-8\"></td>\r\n";
		HTML_FlightPlan += "    <td></td>\r\n";
		HTML_FlightPlan += "</tr>\r\n";
		
		HTML_FlightPlan += "<tr>\r\n";
		HTML_FlightPlan += "  <td colspan=\"8\"> </td>\r\n";
		HTML_FlightPlan += "</tr>\r\n";
		
	//Break Section
		HTML_FlightPlan += "\r\n";
		HTML_FlightPlan += "<tr>\r\n";
		HTML_FlightPlan += "    <td colspan=\"8\"> </td>\r\n";
		HTML_FlightPlan += "</tr>\r\n";
		HTML_FlightPlan += "<tr>\r\n";
		HTML_FlightPlan += "\r\n";
		
		//Rest Break Section Header
		HTML_FlightPlan += "<tr>\r\n";                                                                             
		HTML_FlightPlan += "    <td class=\"ColumnH1\" colspan=\"5\">Rest Breaks</td>\r\n";  
		HTML_FlightPlan += "    <td colspan =\"2\"><input id=\"UpdateBreaksButton\" type=\"button\" onclick=\"UpdateBreaks()\" value=\"Update Breaks\" /></td>\r\n";  
		HTML_FlightPlan += "    <td></td>\r\n";  
		HTML_FlightPlan += "</tr>\r\n";

		HTML_FlightPlan += "<tr>\r\n";                                                                             
		HTML_FlightPlan += "     <td></td>\r\n"; 
		HTML_FlightPlan += "     <td class=\"ColumnH2-3\" colspan=\"2\">After T.O.</td>\r\n"; 
		// Enter in After T.O. moves focus to Before Land. Enter there blurs it and runs
		// UpdateBreaks, the same function as the Update Breaks button. The values 20 and 50 are
		// only the initial contents of the boxes.
		HTML_FlightPlan += "     <td colspan=\"2\"><input id=\"StartBreaksBox\" class=\"InputBox\" type=\"number\" value=\"20\" onkeypress=\"Javascript: if (event.keyCode==13) EndBreaksBox.focus();\"/></td>\r\n"; 
		HTML_FlightPlan += "     <td colspan=\"3\"></td>\r\n"; 
		HTML_FlightPlan += "</tr>\r\n";                                                                            
		HTML_FlightPlan += "<tr>\r\n";   
		HTML_FlightPlan += "     <td></td>\r\n";     
		HTML_FlightPlan += "     <td class=\"ColumnH2-3\" colspan=\"2\">Before Land</td>\r\n";
		HTML_FlightPlan += "     <td colspan=\"2\"><input id=\"EndBreaksBox\" class=\"InputBox\" type=\"number\" value=\"50\" onkeypress=\"Javascript: if (event.keyCode==13) {EndBreaksBox.blur(); UpdateBreaks();}\"/></td>\r\n"; 
		HTML_FlightPlan += "     <td colspan =\"3\">&nbsp;</td>\r\n";  
		HTML_FlightPlan += "</tr>\r\n";                                                                           
		HTML_FlightPlan += "<tr>\r\n"; 
		HTML_FlightPlan += "    <td></td>\r\n"; 
		// BackLateWarningArea is an empty row spanning seven columns that nothing in this method
		// fills.
		HTML_FlightPlan += "    <td colspan=\"7\" id=\"BackLateWarningArea\"></td>\r\n";
		HTML_FlightPlan += "</tr>\r\n";                                                                            
		HTML_FlightPlan += "<tr>\r\n";                                                                            
		HTML_FlightPlan += "    <td colspan=\"8\">&nbsp;</td>\r\n"; 
		HTML_FlightPlan += "</tr>\r\n";                                                                            

		//3 Pilot Rest Break Section Header
		
		HTML_FlightPlan += "<tr>\r\n";                                                                             
		HTML_FlightPlan += "    <td class=\"ColumnH1\" colspan=\"8\">3 Pilots</td>\r\n"; 
		HTML_FlightPlan += "</tr>\r\n";                                                                            
		HTML_FlightPlan += "<tr>\r\n";
		HTML_FlightPlan += "  <td colspan=\"8\">&nbsp;</td>\r\n"; 
		HTML_FlightPlan += "</tr>\r\n";                                                                            

		HTML_FlightPlan += "<tr>\r\n";                                        
		HTML_FlightPlan += "     <td></td>\r\n";                                
		HTML_FlightPlan += "     <td class=\"ColumnH2-3\" colspan=\"5\">Min Land Pilot Break</td>\r\n";                                  
		// Changing either minimum calls Clear3Man, the same handler the three break selects use.
		HTML_FlightPlan += "     <td colspan=\"2\"><input id=\"MinLPBox\" class=\"InputBox\" type=\"number\" value=\"145\" onchange=\"Clear3Man()\"/></td>\r\n";                                  
		HTML_FlightPlan += "     <td colspan=\"1\"></td>\r\n";                                  
		HTML_FlightPlan += "</tr>\r\n";                                                                                                                                    
		HTML_FlightPlan += "<tr>\r\n";                                        
		HTML_FlightPlan += "     <td></td>\r\n";                                
		HTML_FlightPlan += "     <td class=\"ColumnH2-3\" colspan=\"5\">Min Monitor Pilot Break</td>\r\n";      
		HTML_FlightPlan += "     <td colspan=\"2\"><input id=\"MinMonitorBox\" class=\"InputBox\" type=\"number\" value=\"130\" onchange=\"Clear3Man()\"/></td>\r\n";      
		HTML_FlightPlan += "     <td colspan=\"1\"></td>\r\n";                   
		HTML_FlightPlan += "</tr>\r\n";  

		HTML_FlightPlan += "\r\n";

		HTML_FlightPlan += "<tr>\r\n";                                                    
		HTML_FlightPlan += "    <td></td>\r\n";                                            
		HTML_FlightPlan += "    <td></td>\r\n";                                            
		HTML_FlightPlan += "    <td></td>\r\n";                                            
		HTML_FlightPlan += "    <td class=\"ColumnH4\">UTC</td>\r\n";                      
		HTML_FlightPlan += "    <td class=\"ColumnH5-8\">" + DepIATA + "</td>\r\n"; 							// IATA/ICAO
		HTML_FlightPlan += "    <td class=\"ColumnH5-8\">" + ArrIATA + "</td>\r\n";							// IATA/ICAO
		HTML_FlightPlan += "    <td class=\"ColumnH3Time\">Sun</td>\r\n";                    
		HTML_FlightPlan += "    <td></td>\r\n";                                            
		HTML_FlightPlan += "</tr>\r\n";                                                   
		HTML_FlightPlan += "<tr>\r\n";                                                    
		HTML_FlightPlan += "    <td> </td>\r\n";                                          
		HTML_FlightPlan += "    <td></td>\r\n";                                            
		HTML_FlightPlan += "    <td></td>\r\n";                                            
		// The 3-pilot table alternates time rows and break rows: three breaks need four boundary
		// times, numbered 1 to 4. In each time row the z prefix fills the UTC column, d the
		// departure column and a the arrival column, matching the header above. Cells start as "-"
		// until something writes them.
		HTML_FlightPlan += "    <td id=\"zAAA_time1\" class=\"Column4\">-</td>\r\n"; 
		HTML_FlightPlan += "    <td id=\"dAAA_time1\" class=\"Columns5-8\">-</td>\r\n";      
		HTML_FlightPlan += "    <td id=\"aAAA_time1\" class=\"Columns5-8\">-</td>\r\n";    
		HTML_FlightPlan += "    <td id=\"AAA_SunBreak1\" class=\"Column3Time\">-</td>\r\n";                    
		HTML_FlightPlan += "    <td></td>\r\n";                                            
		HTML_FlightPlan += "</tr>\r\n"; 

		HTML_FlightPlan += "\r\n";
		HTML_FlightPlan += "<tr>\r\n";                                                    
		HTML_FlightPlan += "    <td> </td>\r\n";                                          
		HTML_FlightPlan += "    <td class=\"Column2-3\">\r\n";                                     
		HTML_FlightPlan += "        <select id=\"Break1Pilot\" onchange=\"Clear3Man()\">\r\n";                  //Used to clear alerts, if type changes they are no longer valid.              
		HTML_FlightPlan += "            <option value=\"Relief\" selected>Relief</option>\r\n";                
		HTML_FlightPlan += "            <option value=\"Monitor\">Monitor</option>\r\n";               
		HTML_FlightPlan += "        </select>\r\n";                                
		HTML_FlightPlan += "    </td>\r\n";                                               
		HTML_FlightPlan += "    <td id=\"AAA_BreakLength1\" class=\"Column3Time\">-</td>\r\n";            
		HTML_FlightPlan += "    <td></td>\r\n";                                           
		HTML_FlightPlan += "    <td></td>\r\n";                                           
		HTML_FlightPlan += "    <td></td>\r\n";                                           
		HTML_FlightPlan += "    <td></td>\r\n";                                           
		HTML_FlightPlan += "    <td></td>\r\n";                                            
		HTML_FlightPlan += "</tr>\r\n"; 

		HTML_FlightPlan += "<tr>\r\n";
		HTML_FlightPlan += "    <td> </td>\r\n";                                           
		HTML_FlightPlan += "    <td></td>\r\n";                                            
		HTML_FlightPlan += "    <td></td>\r\n"; 
		HTML_FlightPlan += "    <td id=\"zAAA_time2\" class=\"Column4\">-</td>\r\n";              
		HTML_FlightPlan += "    <td id=\"dAAA_time2\" class=\"Columns5-8\">-</td>\r\n";                              
		HTML_FlightPlan += "    <td id=\"aAAA_time2\" class=\"Columns5-8\">-</td>\r\n";                             
		HTML_FlightPlan += "    <td id=\"AAA_SunBreak2\" class=\"Column3Time\">-</td>\r\n";                             
		HTML_FlightPlan += "    <td></td>\r\n";                                            
		HTML_FlightPlan += "</tr>\r\n";                                                   
		HTML_FlightPlan += "<tr>\r\n";                                                    
		HTML_FlightPlan += "    <td> </td>\r\n";                                          
		HTML_FlightPlan += "    <td class=\"Column2-3\">\r\n";                                         
		// The options are listed in a different order in each select, so the same position means a
		// different role in each. Only the value strings stay fixed: Relief, Monitor and Land.
		HTML_FlightPlan += "        <select id=\"Break2Pilot\" onchange=\"Clear3Man()\">\r\n";                     
		HTML_FlightPlan += "            <option value=\"Land\" selected>Land</option>\r\n";                 
        HTML_FlightPlan += "            <option value=\"Monitor\">Monitor</option>\r\n";              
		HTML_FlightPlan += "            <option value=\"Relief\">Relief</option>\r\n";                
		HTML_FlightPlan += "        </select>\r\n";                                
		HTML_FlightPlan += "    </td>\r\n"; 
		HTML_FlightPlan += "    <td id=\"AAA_BreakLength2\" class=\"Column3Time\">-</td>\r\n";            
		HTML_FlightPlan += "    <td></td>\r\n";                                           
		HTML_FlightPlan += "    <td></td>\r\n";                                           
		HTML_FlightPlan += "    <td></td>\r\n";                                           
		HTML_FlightPlan += "    <td></td>\r\n";                                           
		HTML_FlightPlan += "    <td></td>\r\n";                                            
		HTML_FlightPlan += "</tr>\r\n";                                                   
		HTML_FlightPlan += "<tr>\r\n";                                                    
		HTML_FlightPlan += "    <td> </td>\r\n";                                          
		HTML_FlightPlan += "    <td></td>\r\n";                                            
		HTML_FlightPlan += "    <td></td>\r\n";                                            
		HTML_FlightPlan += "    <td id=\"zAAA_time3\" class=\"Column4\">-</td>\r\n";                
		HTML_FlightPlan += "    <td id=\"dAAA_time3\" class=\"Columns5-8\">-</td>\r\n";                                
		HTML_FlightPlan += "    <td id=\"aAAA_time3\" class=\"Columns5-8\">-</td>\r\n";                                
		HTML_FlightPlan += "    <td id=\"AAA_SunBreak3\" class=\"Column3Time\">-</td>\r\n";                               
		HTML_FlightPlan += "    <td></td>\r\n";                                            
		HTML_FlightPlan += "</tr>\r\n"; 
		HTML_FlightPlan += "<tr>\r\n";                                                    
		HTML_FlightPlan += "    <td> </td>\r\n";                                          
		HTML_FlightPlan += "    <td class=\"Column2-3\">\r\n";                                         
		// Break 3 defaults to Monitor, completing the default set of Relief, Land and Monitor
		// across the three selects.
		HTML_FlightPlan += "        <select id=\"Break3Pilot\" onchange=\"Clear3Man()\">\r\n";                      
		HTML_FlightPlan += "            <option value=\"Monitor\" selected>Monitor</option>\r\n";                 
		HTML_FlightPlan += "            <option value=\"Land\">Land</option>\r\n";                
		HTML_FlightPlan += "            <option value=\"Relief\">Relief</option>\r\n";                
		HTML_FlightPlan += "        </select>\r\n";                                
		HTML_FlightPlan += "    </td>\r\n";   
		HTML_FlightPlan += "    <td id=\"AAA_BreakLength3\" class=\"Column3Time\">-</td>\r\n";              
		HTML_FlightPlan += "    <td></td>\r\n";                                          
		HTML_FlightPlan += "    <td></td>\r\n";                                           
		HTML_FlightPlan += "    <td></td>\r\n";                                           
		HTML_FlightPlan += "    <td></td>\r\n";                                           
		HTML_FlightPlan += "    <td></td>\r\n";                                            
		HTML_FlightPlan += "</tr>\r\n";                                                   
		HTML_FlightPlan += "<tr>\r\n";                                                    
		HTML_FlightPlan += "    <td></td>\r\n";                                            
		HTML_FlightPlan += "    <td></td>\r\n";                                            
		HTML_FlightPlan += "    <td></td>\r\n"; 
		HTML_FlightPlan += "    <td id=\"zAAA_time4\" class=\"Column4\">-</td>\r\n";                   
		HTML_FlightPlan += "    <td id=\"dAAA_time4\" class=\"Columns5-8\">-</td>\r\n";                             
		HTML_FlightPlan += "    <td id=\"aAAA_time4\" class=\"Columns5-8\">-</td>\r\n";                             
		HTML_FlightPlan += "    <td id=\"AAA_SunBreak4\" class=\"Column3Time\">-</td>\r\n";                              
		HTML_FlightPlan += "    <td></td>\r\n";                                            
		HTML_FlightPlan += "</tr>\r\n";   
		HTML_FlightPlan += "<tr>\r\n";                                                    
		HTML_FlightPlan += "    <td></td>\r\n";                                            
		// Alert3Man is written empty. Clear3Man is the handler on every input and select of the
		// 3-pilot table.
		HTML_FlightPlan += "    <td colspan=\"7\" id=\"Alert3Man\"></td>\r\n";
		HTML_FlightPlan += "</tr>\r\n";  

		//Even 4 Pilot Rest Break Section Header
		HTML_FlightPlan += "<tr>\r\n";                                                                            
		HTML_FlightPlan += "    <td colspan=\"8\">&nbsp;</td>\r\n"; 
		HTML_FlightPlan += "</tr>\r\n";                                                                          
		HTML_FlightPlan += "<tr>\r\n";                                                                             
		HTML_FlightPlan += "    <td class=\"ColumnH1\" colspan=\"8\">4 Pilots Even Rest Breaks</td>\r\n"; 
		HTML_FlightPlan += "</tr>\r\n";                                                                            
		HTML_FlightPlan += "<tr>\r\n";                                                                             
		HTML_FlightPlan += "    <td colspan=\"8\">&nbsp;</td>\r\n"; 
		HTML_FlightPlan += "</tr>\r\n";                                                                            
		HTML_FlightPlan += "<tr>\r\n";                                                    
		HTML_FlightPlan += "    <td></td>\r\n";                                            
		HTML_FlightPlan += "    <td></td>\r\n";                                            
		HTML_FlightPlan += "    <td></td>\r\n";                                            
		HTML_FlightPlan += "    <td class=\"ColumnH4\">UTC</td>\r\n";                      
		HTML_FlightPlan += "    <td class=\"ColumnH5-8\">" + DepIATA + "</td>\r\n"; 						//IATA/ICAO
		HTML_FlightPlan += "    <td class=\"ColumnH5-8\">" + ArrIATA + "</td>\r\n"; 						//IATA/ICAO
		HTML_FlightPlan += "    <td class=\"ColumnH3Time\">Sun</td>\r\n";                    
		HTML_FlightPlan += "    <td></td>\r\n";                                            
		HTML_FlightPlan += "</tr>\r\n";                                                   
		HTML_FlightPlan += "<tr>\r\n";                                                    
		HTML_FlightPlan += "    <td> </td>\r\n";                                          
		HTML_FlightPlan += "    <td></td>\r\n";                                            
		HTML_FlightPlan += "    <td></td>\r\n";                                            
		// The even 4-pilot table has four breaks and five boundary times, using the AAAA prefix in
		// place of AAA. Otherwise the ids follow the same z, d and a pattern.
		HTML_FlightPlan += "    <td id=\"zAAAA_time1\" class=\"Column4\">-</td>\r\n"; 
		HTML_FlightPlan += "    <td id=\"dAAAA_time1\" class=\"Columns5-8\">-</td>\r\n";                              
		HTML_FlightPlan += "    <td id=\"aAAAA_time1\" class=\"Columns5-8\">-</td>\r\n";                              
		HTML_FlightPlan += "    <td id=\"AAAA_SunBreak1\" class=\"Column3Time\">-</td>\r\n";                              
		HTML_FlightPlan += "    <td></td>\r\n";                                            
		HTML_FlightPlan += "</tr>\r\n";                                                   
		HTML_FlightPlan += "\r\n";                                                        
		HTML_FlightPlan += "<tr>\r\n";                                                                            
		HTML_FlightPlan += "    <td> </td>\r\n";                                          
		HTML_FlightPlan += "    <td class=\"Column2-3\">Break 1</td>\r\n";                                         
		HTML_FlightPlan += "    <td id=\"AAAA_BreakLength1\" class=\"Column3Time\">-</td>\r\n";                              
		HTML_FlightPlan += "    <td></td>\r\n";                                            
		HTML_FlightPlan += "    <td></td>\r\n";                                            
		HTML_FlightPlan += "    <td></td>\r\n";                                            
		HTML_FlightPlan += "    <td></td>\r\n";                                            
		HTML_FlightPlan += "    <td></td>\r\n";                                            
		HTML_FlightPlan += "</tr>\r\n"; 
		HTML_FlightPlan += "<tr>\r\n";                                                    
		HTML_FlightPlan += "    <td> </td>\r\n";                                            
		HTML_FlightPlan += "    <td></td>\r\n";                                            
		HTML_FlightPlan += "    <td></td>\r\n";                                            
		HTML_FlightPlan += "    <td id=\"zAAAA_time2\" class=\"Column4\">-</td>\r\n";                   
		HTML_FlightPlan += "    <td id=\"dAAAA_time2\" class=\"Columns5-8\">-</td>\r\n";                              
		HTML_FlightPlan += "    <td id=\"aAAAA_time2\" class=\"Columns5-8\">-</td>\r\n";                              
		HTML_FlightPlan += "    <td id=\"AAAA_SunBreak2\" class=\"Column3Time\">-</td>\r\n";                              
		HTML_FlightPlan += "    <td></td>\r\n";                                            
		HTML_FlightPlan += "</tr>\r\n";  
		HTML_FlightPlan += "<tr>\r\n";                                                                            
		HTML_FlightPlan += "    <td> </td>\r\n";                                          
		HTML_FlightPlan += "    <td class=\"Column2-3\">Break 2</td>\r\n";                                         
		HTML_FlightPlan += "    <td id=\"AAAA_BreakLength2\" class=\"Column3Time\">-</td>\r\n";                              
		HTML_FlightPlan += "    <td></td>\r\n";                                            
		HTML_FlightPlan += "    <td></td>\r\n";                                            
		HTML_FlightPlan += "    <td></td>\r\n";                                           
		HTML_FlightPlan += "    <td></td>\r\n";                                           
		HTML_FlightPlan += "    <td></td>\r\n";                                            
		HTML_FlightPlan += "</tr>\r\n";                                                   
		HTML_FlightPlan += "<tr>\r\n";                                                    
		HTML_FlightPlan += "    <td> </td>\r\n";                                          
		HTML_FlightPlan += "    <td></td>\r\n";                                            
		HTML_FlightPlan += "    <td></td>\r\n"; 
		HTML_FlightPlan += "    <td id=\"zAAAA_time3\" class=\"Column4\">-</td>\r\n";     
		HTML_FlightPlan += "    <td id=\"dAAAA_time3\" class=\"Columns5-8\">-</td>\r\n";                                
		HTML_FlightPlan += "    <td id=\"aAAAA_time3\" class=\"Columns5-8\">-</td>\r\n";                               
		HTML_FlightPlan += "    <td id=\"AAAA_SunBreak3\" class=\"Column3Time\">-</td>\r\n";                               
		HTML_FlightPlan += "    <td></td>\r\n";                                            
		HTML_FlightPlan += "</tr>\r\n";                                                   
		HTML_FlightPlan += "<tr>\r\n";                                                    
		HTML_FlightPlan += "    <td> </td>\r\n";                                          
		HTML_FlightPlan += "    <td class=\"Column2-3\">Break 3</td>\r\n";                                          
		HTML_FlightPlan += "    <td id=\"AAAA_BreakLength3\" class=\"Column3Time\">-</td>\r\n";                              
		HTML_FlightPlan += "    <td></td>\r\n";                                            
		HTML_FlightPlan += "    <td></td>\r\n";                                           
		HTML_FlightPlan += "    <td></td>\r\n";                                           
		HTML_FlightPlan += "    <td></td>\r\n";                                            
		HTML_FlightPlan += "    <td></td>\r\n";                                            
		HTML_FlightPlan += "</tr>\r\n";                                                   
		HTML_FlightPlan += "<tr>\r\n";                                                    
		HTML_FlightPlan += "    <td> </td>\r\n";                                          
		HTML_FlightPlan += "    <td></td>\r\n";                                            
		HTML_FlightPlan += "    <td></td>\r\n"; 
		HTML_FlightPlan += "    <td id=\"zAAAA_time4\" class=\"Column4\">-</td>\r\n";                    
		HTML_FlightPlan += "    <td id=\"dAAAA_time4\" class=\"Columns5-8\">-</td>\r\n";                               
		HTML_FlightPlan += "    <td id=\"aAAAA_time4\" class=\"Columns5-8\">-</td>\r\n";                               
		HTML_FlightPlan += "    <td id=\"AAAA_SunBreak4\" class=\"Column3Time\">-</td>\r\n";                              
		HTML_FlightPlan += "    <td></td>\r\n";                                            
		HTML_FlightPlan += "</tr>\r\n"; 
		HTML_FlightPlan += "<tr>\r\n";                                                    
		HTML_FlightPlan += "    <td> </td>\r\n";                                          
		HTML_FlightPlan += "    <td class=\"Column2-3\">Break 4</td>\r\n";                                          
		HTML_FlightPlan += "    <td id=\"AAAA_BreakLength4\" class=\"Column3Time\">-</td>\r\n";                              
		HTML_FlightPlan += "    <td></td>\r\n";                                            
		HTML_FlightPlan += "    <td></td>\r\n";                                           
		HTML_FlightPlan += "    <td></td>\r\n";                                           
		HTML_FlightPlan += "    <td></td>\r\n";                                            
		HTML_FlightPlan += "    <td></td>\r\n";                                            
		HTML_FlightPlan += "</tr>\r\n";                                                   
		HTML_FlightPlan += "<tr>\r\n";                                                    
		HTML_FlightPlan += "    <td> </td>\r\n";                                          
		HTML_FlightPlan += "    <td></td>\r\n";                                            
		HTML_FlightPlan += "    <td></td>\r\n";
		HTML_FlightPlan += "    <td id=\"zAAAA_time5\" class=\"Column4\">-</td>\r\n";                   
		HTML_FlightPlan += "    <td id=\"dAAAA_time5\" class=\"Columns5-8\">-</td>\r\n";                                
		HTML_FlightPlan += "    <td id=\"aAAAA_time5\" class=\"Columns5-8\">-</td>\r\n";                                
		HTML_FlightPlan += "    <td id=\"AAAA_SunBreak5\" class=\"Column3Time\">-</td>\r\n";                              
		HTML_FlightPlan += "    <td></td>\r\n";                                            
		HTML_FlightPlan += "</tr>\r\n"; 
		
		//Uneven 4 Pilot Rest Break Section Header
			
		HTML_FlightPlan += "\r\n";  
		HTML_FlightPlan += "<tr>\r\n";                                                                            
		HTML_FlightPlan += "    <td colspan=\"8\"></td>\r\n";  
		HTML_FlightPlan += "</tr>\r\n";
		HTML_FlightPlan += "<tr>\r\n";                                                                             
		HTML_FlightPlan += "    <td class=\"ColumnH1\" colspan=\"8\">4 Pilots Uneven Rest Breaks</td>\r\n"; 
		HTML_FlightPlan += "</tr>\r\n";                                                                            
		HTML_FlightPlan += "<tr>\r\n";                                                                             
		HTML_FlightPlan += "    <td colspan=\"8\">&nbsp;</td>\r\n"; 
		HTML_FlightPlan += "</tr>\r\n";                                                                            

		HTML_FlightPlan += "<tr>\r\n";                         
		HTML_FlightPlan += "     <td></td>\r\n";                                              
		HTML_FlightPlan += "     <td class=\"ColumnH2-3\" colspan=\"2\">Break A</td>\r\n";                             
		// The Break A box starts empty. Enter blurs it and runs UpdateBreaks, as the button next
		// to it does. That button needs its own id because UpdateBreaksButton is already used
		// above.
		HTML_FlightPlan += "     <td colspan=\"2\"><input id=\"ABreakLengthBox\" class=\"InputBox\" type=\"number\" value=\"\" onkeypress=\"Javascript: if (event.keyCode==13) {ABreakLengthBox.blur(); UpdateBreaks();}\" /></td>\r\n";  
		HTML_FlightPlan += "     <td colspan =\"2\"><input id=\"UpdateBreaksButton2\" type=\"button\" onclick=\"UpdateBreaks()\" value=\"Update Breaks\" /></td>\r\n"; 
		HTML_FlightPlan += "    <td></td>\r\n";                                            
		HTML_FlightPlan += "</tr>\r\n";                                                                                                                                              
		HTML_FlightPlan += "<tr>\r\n";                                                                            
		HTML_FlightPlan += "    <td colspan=\"8\">&nbsp;</td>\r\n"; 
		HTML_FlightPlan += "</tr>\r\n";                                                                            
		HTML_FlightPlan += "<tr>\r\n";                                                    
		HTML_FlightPlan += "    <td></td>\r\n";                                            
		HTML_FlightPlan += "    <td class=\"ColumnH2-3\" colspan=\"7\">Pattern: AABB</td>\r\n";                    
		HTML_FlightPlan += "</tr>\r\n"; 
		HTML_FlightPlan += "<tr>\r\n";                                                    
		HTML_FlightPlan += "    <td></td>\r\n";                                            
		HTML_FlightPlan += "    <td></td>\r\n";                                            
		HTML_FlightPlan += "    <td></td>\r\n";  
		HTML_FlightPlan += "    <td class=\"ColumnH4\">UTC</td>\r\n";                      
		HTML_FlightPlan += "    <td class=\"ColumnH5-8\">" + DepIATA + "</td>\r\n";  				//IATA/ICAO  
		HTML_FlightPlan += "    <td class=\"ColumnH5-8\">" + ArrIATA + "</td>\r\n"; 	             //IATA/ICAO   
		HTML_FlightPlan += "    <td class=\"ColumnH3Time\">Sun</td>\r\n";                    
		HTML_FlightPlan += "    <td></td>\r\n";                                            
		HTML_FlightPlan += "</tr>\r\n";                                                   
		HTML_FlightPlan += "<tr>\r\n";                                                    
		HTML_FlightPlan += "    <td> </td>\r\n";                                          
		HTML_FlightPlan += "    <td></td>\r\n";                                            
		HTML_FlightPlan += "    <td></td>\r\n"; 
		// The AABB pattern table repeats the even 4-pilot layout: five times and four breaks, with
		// AABB in every id.
		HTML_FlightPlan += "    <td id=\"zAABB_time1\" class=\"Column4\">-</td>\r\n";                
		HTML_FlightPlan += "    <td id=\"dAABB_time1\" class=\"Columns5-8\">-</td>\r\n";                               
		HTML_FlightPlan += "    <td id=\"aAABB_time1\" class=\"Columns5-8\">-</td>\r\n";                               
		HTML_FlightPlan += "    <td id=\"AABB_SunBreak1\" class=\"Column3Time\">-</td>\r\n";                              
		HTML_FlightPlan += "    <td></td>\r\n";                                            
		HTML_FlightPlan += "</tr>\r\n";   
		HTML_FlightPlan += "\r\n";  
		HTML_FlightPlan += "<tr>\r\n";                                                                            
		HTML_FlightPlan += "    <td> </td>\r\n";                                          
		HTML_FlightPlan += "    <td class=\"Column2-3\">Break 1</td>\r\n";                                         
		HTML_FlightPlan += "    <td id=\"AABB_BreakLength1\" class=\"Column3Time\">-</td>\r\n";                              
		HTML_FlightPlan += "    <td></td>\r\n";                                            
		HTML_FlightPlan += "    <td></td>\r\n";                                            
		HTML_FlightPlan += "    <td></td>\r\n";                                            
		HTML_FlightPlan += "    <td></td>\r\n";                                            
		HTML_FlightPlan += "    <td></td>\r\n";                                            
		HTML_FlightPlan += "</tr>\r\n";                                                                                    
		HTML_FlightPlan += "<tr>\r\n";                                                                            
		HTML_FlightPlan += "    <td> </td>\r\n";                                          
		HTML_FlightPlan += "    <td></td>\r\n";                                            
		HTML_FlightPlan += "    <td></td>\r\n";                                            
		HTML_FlightPlan += "    <td id=\"zAABB_time2\" class=\"Column4\">-</td>\r\n";                     
		HTML_FlightPlan += "    <td id=\"dAABB_time2\" class=\"Columns5-8\">-</td>\r\n";                                
		HTML_FlightPlan += "    <td id=\"aAABB_time2\" class=\"Columns5-8\">-</td>\r\n";                                
		HTML_FlightPlan += "    <td id=\"AABB_SunBreak2\" class=\"Column3Time\">-</td>\r\n";                              
		HTML_FlightPlan += "    <td></td>\r\n";                                            
		HTML_FlightPlan += "</tr>\r\n";                                                   
		HTML_FlightPlan += "<tr>\r\n";                                                    
		HTML_FlightPlan += "    <td> </td>\r\n";                                          
		HTML_FlightPlan += "    <td class=\"Column2-3\">Break 2</td>\r\n";                                          
		HTML_FlightPlan += "    <td id=\"AABB_BreakLength2\" class=\"Column3Time\">-</td>\r\n";                              
		HTML_FlightPlan += "    <td></td>\r\n";                                            
		HTML_FlightPlan += "    <td></td>\r\n";                                            
		HTML_FlightPlan += "    <td></td>\r\n";                                            
		HTML_FlightPlan += "    <td></td>\r\n";                                            
		HTML_FlightPlan += "    <td></td>\r\n";                                            
		HTML_FlightPlan += "</tr>\r\n"; 
		HTML_FlightPlan += "<tr>\r\n";                                                    
		HTML_FlightPlan += "    <td> </td>\r\n";                                          
		HTML_FlightPlan += "    <td></td>\r\n";                                            
		HTML_FlightPlan += "    <td></td>\r\n"; 
		HTML_FlightPlan += "    <td id=\"zAABB_time3\" class=\"Column4\">-</td>\r\n";               
		HTML_FlightPlan += "    <td id=\"dAABB_time3\" class=\"Columns5-8\">-</td>\r\n";                               
		HTML_FlightPlan += "    <td id=\"aAABB_time3\" class=\"Columns5-8\">-</td>\r\n";                               
		HTML_FlightPlan += "    <td id=\"AABB_SunBreak3\" class=\"Column3Time\">-</td>\r\n";                              
		HTML_FlightPlan += "    <td></td>\r\n";                                            
		HTML_FlightPlan += "</tr>\r\n";                                                   
		HTML_FlightPlan += "<tr>\r\n";                                                    
		HTML_FlightPlan += "    <td> </td>\r\n";                                          
		HTML_FlightPlan += "    <td class=\"Column2-3\">Break 3</td>\r\n";                                          
		HTML_FlightPlan += "    <td id=\"AABB_BreakLength3\" class=\"Column3Time\">-</td>\r\n";                              
		HTML_FlightPlan += "    <td></td>\r\n";                                            
		HTML_FlightPlan += "    <td></td>\r\n";                                            
		HTML_FlightPlan += "    <td></td>\r\n";                                            
		HTML_FlightPlan += "    <td></td>\r\n";                                            
		HTML_FlightPlan += "    <td></td>\r\n";                                            
		HTML_FlightPlan += "</tr>\r\n";                                                   
		HTML_FlightPlan += "<tr>\r\n";                                                    
		HTML_FlightPlan += "    <td> </td>\r\n";                                          
		HTML_FlightPlan += "    <td></td>\r\n";                                            
		HTML_FlightPlan += "    <td></td>\r\n"; 
		HTML_FlightPlan += "    <td id=\"zAABB_time4\" class=\"Column4\">-</td>\r\n";                    
		HTML_FlightPlan += "    <td id=\"dAABB_time4\" class=\"Columns5-8\">-</td>\r\n";                               
		HTML_FlightPlan += "    <td id=\"aAABB_time4\" class=\"Columns5-8\">-</td>\r\n";                               
		HTML_FlightPlan += "    <td id=\"AABB_SunBreak4\" class=\"Column3Time\">-</td>\r\n";                              
		HTML_FlightPlan += "    <td></td>\r\n";                                            
		HTML_FlightPlan += "</tr>\r\n"; 
		HTML_FlightPlan += "<tr>\r\n";                                                    
		HTML_FlightPlan += "    <td> </td>\r\n";                                          
		HTML_FlightPlan += "    <td class=\"Column2-3\">Break 4</td>\r\n";                                          
		HTML_FlightPlan += "    <td id=\"AABB_BreakLength4\" class=\"Column3Time\">-</td>\r\n";                              
		HTML_FlightPlan += "    <td></td>\r\n";                                            
		HTML_FlightPlan += "    <td></td>\r\n";                                           
		HTML_FlightPlan += "    <td></td>\r\n";                                           
		HTML_FlightPlan += "    <td></td>\r\n";                                            
		HTML_FlightPlan += "    <td></td>\r\n";                                            
		HTML_FlightPlan += "</tr>\r\n";                                                   
		HTML_FlightPlan += "<tr>\r\n";                                                    
		HTML_FlightPlan += "    <td> </td>\r\n";                                          
		HTML_FlightPlan += "    <td></td>\r\n";                                            
		HTML_FlightPlan += "    <td></td>\r\n";
		HTML_FlightPlan += "    <td id=\"zAABB_time5\" class=\"Column4\">-</td>\r\n";                   
		HTML_FlightPlan += "    <td id=\"dAABB_time5\" class=\"Columns5-8\">-</td>\r\n";                                
		HTML_FlightPlan += "    <td id=\"aAABB_time5\" class=\"Columns5-8\">-</td>\r\n";                                
		HTML_FlightPlan += "    <td id=\"AABB_SunBreak5\" class=\"Column3Time\">-</td>\r\n";                              
		HTML_FlightPlan += "    <td></td>\r\n";                                            
		HTML_FlightPlan += "</tr>\r\n"; 

		HTML_FlightPlan += "<tr>\r\n";                                                                            
		HTML_FlightPlan += "    <td colspan=\"8\">&nbsp;</td>\r\n"; 
		HTML_FlightPlan += "</tr>\r\n";                                                                            
		HTML_FlightPlan += "<tr>\r\n";                                                    
		HTML_FlightPlan += "    <td></td>\r\n";                                            
		HTML_FlightPlan += "    <td class=\"ColumnH2-3\" colspan=\"7\">Pattern: ABBA</td>\r\n";                    
		HTML_FlightPlan += "</tr>\r\n"; 
		HTML_FlightPlan += "<tr>\r\n";                                                    
		HTML_FlightPlan += "    <td></td>\r\n";                                            
		HTML_FlightPlan += "    <td></td>\r\n";                                            
		HTML_FlightPlan += "    <td></td>\r\n";  
		HTML_FlightPlan += "    <td class=\"ColumnH4\">UTC</td>\r\n";                      
		HTML_FlightPlan += "    <td class=\"ColumnH5-8\">" + DepIATA + "</td>\r\n";  				//IATA/ICAO  
		HTML_FlightPlan += "    <td class=\"ColumnH5-8\">" + ArrIATA + "</td>\r\n"; 	             //IATA/ICAO   
		HTML_FlightPlan += "    <td class=\"ColumnH3Time\">Sun</td>\r\n";                    
		HTML_FlightPlan += "    <td></td>\r\n";                                            
		HTML_FlightPlan += "</tr>\r\n";                                                   
		HTML_FlightPlan += "<tr>\r\n";                                                    
		HTML_FlightPlan += "    <td> </td>\r\n";                                          
		HTML_FlightPlan += "    <td></td>\r\n";                                            
		HTML_FlightPlan += "    <td></td>\r\n"; 
		// The ABBA pattern table has the same layout again, with ABBA in every id. A third pattern
		// would need its own copy of these rows and ids.
		HTML_FlightPlan += "    <td id=\"zABBA_time1\" class=\"Column4\">-</td>\r\n";                
		HTML_FlightPlan += "    <td id=\"dABBA_time1\" class=\"Columns5-8\">-</td>\r\n";                               
		HTML_FlightPlan += "    <td id=\"aABBA_time1\" class=\"Columns5-8\">-</td>\r\n";                               
		HTML_FlightPlan += "    <td id=\"ABBA_SunBreak1\" class=\"Column3Time\">-</td>\r\n";                              
		HTML_FlightPlan += "    <td></td>\r\n";                                            
		HTML_FlightPlan += "</tr>\r\n";   
		HTML_FlightPlan += "\r\n";  
		HTML_FlightPlan += "<tr>\r\n";                                                                            
		HTML_FlightPlan += "    <td> </td>\r\n";                                          
		HTML_FlightPlan += "    <td class=\"Column2-3\">Break 1</td>\r\n";                                         
		HTML_FlightPlan += "    <td id=\"ABBA_BreakLength1\" class=\"Column3Time\">-</td>\r\n";                              
		HTML_FlightPlan += "    <td></td>\r\n";                                            
		HTML_FlightPlan += "    <td></td>\r\n";                                            
		HTML_FlightPlan += "    <td></td>\r\n";                                            
		HTML_FlightPlan += "    <td></td>\r\n";                                            
		HTML_FlightPlan += "    <td></td>\r\n";                                            
		HTML_FlightPlan += "</tr>\r\n";                                                                                    
		HTML_FlightPlan += "<tr>\r\n";                                                                            
		HTML_FlightPlan += "    <td> </td>\r\n";                                          
		HTML_FlightPlan += "    <td></td>\r\n";                                            
		HTML_FlightPlan += "    <td></td>\r\n";                                            
		HTML_FlightPlan += "    <td id=\"zABBA_time2\" class=\"Column4\">-</td>\r\n";                     
		HTML_FlightPlan += "    <td id=\"dABBA_time2\" class=\"Columns5-8\">-</td>\r\n";                                
		HTML_FlightPlan += "    <td id=\"aABBA_time2\" class=\"Columns5-8\">-</td>\r\n";                                
		HTML_FlightPlan += "    <td id=\"ABBA_SunBreak2\" class=\"Column3Time\">-</td>\r\n";                              
		HTML_FlightPlan += "    <td></td>\r\n";                                            
		HTML_FlightPlan += "</tr>\r\n";                                                   
		HTML_FlightPlan += "<tr>\r\n";                                                    
		HTML_FlightPlan += "    <td> </td>\r\n";                                          
		HTML_FlightPlan += "    <td class=\"Column2-3\">Break 2</td>\r\n";                                          
		HTML_FlightPlan += "    <td id=\"ABBA_BreakLength2\" class=\"Column3Time\">-</td>\r\n";                              
		HTML_FlightPlan += "    <td></td>\r\n";                                            
		HTML_FlightPlan += "    <td></td>\r\n";                                            
		HTML_FlightPlan += "    <td></td>\r\n";                                            
		HTML_FlightPlan += "    <td></td>\r\n";                                            
		HTML_FlightPlan += "    <td></td>\r\n";                                            
		HTML_FlightPlan += "</tr>\r\n"; 
		HTML_FlightPlan += "<tr>\r\n";                                                    
		HTML_FlightPlan += "    <td> </td>\r\n";                                          
		HTML_FlightPlan += "    <td></td>\r\n";                                            
		HTML_FlightPlan += "    <td></td>\r\n"; 
		HTML_FlightPlan += "    <td id=\"zABBA_time3\" class=\"Column4\">-</td>\r\n";               
		HTML_FlightPlan += "    <td id=\"dABBA_time3\" class=\"Columns5-8\">-</td>\r\n";                               
		HTML_FlightPlan += "    <td id=\"aABBA_time3\" class=\"Columns5-8\">-</td>\r\n";                               
		HTML_FlightPlan += "    <td id=\"ABBA_SunBreak3\" class=\"Column3Time\">-</td>\r\n";                              
		HTML_FlightPlan += "    <td></td>\r\n";                                            
		HTML_FlightPlan += "</tr>\r\n";                                                   
		HTML_FlightPlan += "<tr>\r\n";                                                    
		HTML_FlightPlan += "    <td> </td>\r\n";                                          
		HTML_FlightPlan += "    <td class=\"Column2-3\">Break 3</td>\r\n";                                          
		HTML_FlightPlan += "    <td id=\"ABBA_BreakLength3\" class=\"Column3Time\">-</td>\r\n";                              
		HTML_FlightPlan += "    <td></td>\r\n";                                            
		HTML_FlightPlan += "    <td></td>\r\n";                                            
		HTML_FlightPlan += "    <td></td>\r\n";                                            
		HTML_FlightPlan += "    <td></td>\r\n";                                            
		HTML_FlightPlan += "    <td></td>\r\n";                                            
		HTML_FlightPlan += "</tr>\r\n";                                                   
		HTML_FlightPlan += "<tr>\r\n";                                                    
		HTML_FlightPlan += "    <td> </td>\r\n";                                          
		HTML_FlightPlan += "    <td></td>\r\n";                                            
		HTML_FlightPlan += "    <td></td>\r\n"; 
		HTML_FlightPlan += "    <td id=\"zABBA_time4\" class=\"Column4\">-</td>\r\n";                    
		HTML_FlightPlan += "    <td id=\"dABBA_time4\" class=\"Columns5-8\">-</td>\r\n";                               
		HTML_FlightPlan += "    <td id=\"aABBA_time4\" class=\"Columns5-8\">-</td>\r\n";                               
		HTML_FlightPlan += "    <td id=\"ABBA_SunBreak4\" class=\"Column3Time\">-</td>\r\n";                              
		HTML_FlightPlan += "    <td></td>\r\n";                                            
		HTML_FlightPlan += "</tr>\r\n"; 
		HTML_FlightPlan += "<tr>\r\n";                                                    
		HTML_FlightPlan += "    <td> </td>\r\n";                                          
		HTML_FlightPlan += "    <td class=\"Column2-3\">Break 4</td>\r\n";                                          
		HTML_FlightPlan += "    <td id=\"ABBA_BreakLength4\" class=\"Column3Time\">-</td>\r\n";                              
		HTML_FlightPlan += "    <td></td>\r\n";                                            
		HTML_FlightPlan += "    <td></td>\r\n";                                           
		HTML_FlightPlan += "    <td></td>\r\n";                                           
		HTML_FlightPlan += "    <td></td>\r\n";                                            
		HTML_FlightPlan += "    <td></td>\r\n";                                            
		HTML_FlightPlan += "</tr>\r\n";                                                   
		HTML_FlightPlan += "<tr>\r\n";                                                    
		HTML_FlightPlan += "    <td> </td>\r\n";                                          
		HTML_FlightPlan += "    <td></td>\r\n";                                            
		HTML_FlightPlan += "    <td></td>\r\n";
		HTML_FlightPlan += "    <td id=\"zABBA_time5\" class=\"Column4\">-</td>\r\n";                   
		HTML_FlightPlan += "    <td id=\"dABBA_time5\" class=\"Columns5-8\">-</td>\r\n";                                
		HTML_FlightPlan += "    <td id=\"aABBA_time5\" class=\"Columns5-8\">-</td>\r\n";                                
		HTML_FlightPlan += "    <td id=\"ABBA_SunBreak5\" class=\"Column3Time\">-</td>\r\n";                              
		HTML_FlightPlan += "    <td></td>\r\n";                                            
		HTML_FlightPlan += "</tr>\r\n"; 

		HTML_FlightPlan += "<tr>\r\n";                                                                            
		HTML_FlightPlan += "    <td colspan=\"8\">&nbsp;</td>\r\n"; 
		HTML_FlightPlan += "</tr>\r\n";                                                                            
		HTML_FlightPlan += "<tr>\r\n";                                                                             
		HTML_FlightPlan += "    <td class=\"ColumnH1\" colspan=\"5\">Time before or after waypoint</td>\r\n"; 
		HTML_FlightPlan += "    <td colspan =\"2\"><input id=\"CalcBeforeAfter\" type=\"button\" onclick=\"CalcBeforeAfterTimes()\" value=\"Calculate\" /></td>\r\n";  
		HTML_FlightPlan += "    <td></td>\r\n";                                            
		HTML_FlightPlan += "</tr>\r\n"; 
		HTML_FlightPlan += "<tr>\r\n";                                                    
		HTML_FlightPlan += "    <td></td>\r\n";                                            
		HTML_FlightPlan += "    <td class=\"Column2-3\">Offset</td>\r\n";                      
		// Enter in Offset resets the select to its blank first option before focusing it. Choosing
		// before or after then always counts as a change and fires onchange, even if the same word
		// was picked last time.
		HTML_FlightPlan += "    <td><input id=\"BeforeAfterTimeDelta\" class=\"InputBox\" type=\"number\" value=\"\" onkeypress=\"Javascript: if (event.keyCode==13) {BeforeOrAfterRef.selectedIndex = 0; BeforeOrAfterRef.focus();}\" /></td>\r\n";                
		HTML_FlightPlan += "    <td colspan=\"2\">\r\n";                                        
		// Picking before or after moves focus to the Wpt Time box. The blank option exists so this
		// change can fire.
		HTML_FlightPlan += "        <select id=\"BeforeOrAfterRef\" onchange=\"Javascript: BeforeAfterRefTime.focus();\">\r\n";                                
		HTML_FlightPlan += "            <option value=\"\"></option>\r\n";  
		HTML_FlightPlan += "            <option value=\"before\">before</option>\r\n";  
		HTML_FlightPlan += "            <option value=\"after\">after</option>\r\n";  
		HTML_FlightPlan += "        </select>\r\n";                                      
		HTML_FlightPlan += "    </td>\r\n";                                               
		HTML_FlightPlan += "    <td colspan=\"3\"></td>\r\n";
		HTML_FlightPlan += "\r\n";  
		HTML_FlightPlan += "</tr>\r\n";                                                                            
		HTML_FlightPlan += "<tr>\r\n";                                                                             
		HTML_FlightPlan += "    <td></td>\r\n";
		HTML_FlightPlan += "    <td class=\"Column2-3\" colspan=\"2\">Wpt Time</td>\r\n";                      
		// Enter in Wpt Time runs CalcBeforeAfterTimes and blurs the box, the same as the Calculate
		// button. The result goes to BeforeAfterResult.
		HTML_FlightPlan += "    <td ><input id=\"BeforeAfterRefTime\" class=\"InputBox\" type=\"number\" value=\"\" onkeypress=\"Javascript: if (event.keyCode==13) {CalcBeforeAfterTimes(); BeforeAfterRefTime.blur();}\" /></td>\r\n";        
		HTML_FlightPlan += "    <td colspan=\"4\"></td>\r\n"; 
		HTML_FlightPlan += "</tr>\r\n";                                                                              
		HTML_FlightPlan += "<tr>\r\n";    
		HTML_FlightPlan += "    <td></td>\r\n";  
		HTML_FlightPlan += "    <td class=\"Column2-3\" colspan=\"2\">Result</td>\r\n";                 
		HTML_FlightPlan += "    <td class=\"Column4\" id=\"BeforeAfterResult\"></td>\r\n";                  
		HTML_FlightPlan += "    <td colspan=\"4\"></td>\r\n";                               
		HTML_FlightPlan += "</tr>\r\n";                                                  
		HTML_FlightPlan += "\r\n";   
		HTML_FlightPlan += "</table>";
		HTML_FlightPlan += "</div>";
	}

	
}
