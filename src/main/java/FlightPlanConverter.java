import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Scanner;

import javax.swing.JFileChooser;
import javax.swing.JOptionPane;

/**
 * Program to read a text based flight plan and convert it to an html flight plan.
 *
 * The page is built as one string in static fields, so every caller in the process shares the same
 * FPTitle and HTML_FlightPlan.
 *
 * Holds one flight plan's data in static fields and builds its HTML text in HTML_FlightPlan. All
 * state is static, so the class carries one plan at a time, and the fields must be set before the
 * HTML is built.
 */
public class FlightPlanConverter {

	/**
	 * Whole text of the file chosen in main. ConvertFlightPlanToHTML has a parameter of the same
	 * name, so inside that method the parameter, not this field, is what gets split into rows.
	 */
	static String FlightPlanText;
	/**
	 * Entries are edited in place before the text pass. MEL copy buttons, the LATT calculator and
	 * ISA deviation rows are appended to existing entries, some with embedded line breaks, so one
	 * index can print as several lines while the fixed-column checks only see its start.
	 */
	static String[] FlightPlanLine; //The array of strings that hold the input raw data
	/**
	 * One flag per entry of FlightPlanLine, set true for section banner rows during the contents
	 * pass; the text pass wraps those rows in strong tags. The array starts out holding null, so
	 * every entry is set to false before any heading is detected, because the text pass unboxes
	 * each one.
	 */
	static Boolean[] BoldStatus;
	/**
	 * Set once, from the first row whose text starts with ACARS. The contents, ETP, LATT and ISA
	 * scans all start here, so banners above it never appear in the table of contents. It stays 0
	 * when no such row exists, and those scans then start at the top.
	 */
	static int FirstFPRow = 0; //The first row of the flight plan data, just above the ACARS line
	/**
	 * Index of the SCHEDULED row that has a dash rule two rows below it. The text pass inserts the
	 * off-time box before row +1 and time spans into rows +5 and +6. The lat/lon and NAT lookups
	 * search from this row, and the ETP scan stops at it.
	 */
	static int FirstHOWGOZITrow = 0; //This is the first row of the howgozit info, used for looking up waypoint names from latlons
	/**
	 * Route tokens separated by single spaces, without the departure and arrival airports, with
	 * NAT tracks and lat/lon points replaced by names wherever DecodeRoute finds them.
	 */
	static String DecodedRoute = "";
	/**
	 * Newline-separated ETP lines built by GetETP_Points. ETPcount counts them and sets the row
	 * count of the textarea that shows them; an empty list leaves that block out of the page.
	 */
	static String ETPlist = "";
	static int ETPcount = 0;
	static String FWVlist;
	/**
	 * The four airport codes come from fixed columns of the SCHEDULED row. DepICAO and ArrICAO
	 * also filter the alternates list, and ArrICAO ends the waypoint scan.
	 */
	static String DepICAO; // Airport information
	static String ArrICAO;
	static String DepIATA;
	static String ArrIATA;
	/**
	 * hhmm text without a colon: a row "ETE-12:05" gives "1205" and "ETE- 8:45" gives "845".
	 * SubtractStringTimes and AddStringTimes pad it to four digits before use.
	 */
	static String sETE = ""; //Total ETE for the flt
	static String sLegTime = ""; //The ETE for the leg just completed
	/**
	 * Starts equal to sETE and loses each leg time in waypoint order, so after waypoint n it holds
	 * the time remaining at that point.
	 */
	static String sRunningETE = ""; //The decrementing ETE
	/**
	 * Planned times are four-character UTC hhmm strings read from the row two below the PLND
	 * header. They stay null when no such header is found, and the time arithmetic that uses them
	 * then throws.
	 */
	static String sPlannedOff;
	static String sPlannedOffLCL;
	static String sPlannedIn;
	static String sPlannedOut;
	/**
	 * Local minus UTC, wrapped into 0000-2359, so a zone five hours behind UTC is stored as
	 * "1900". Adding it with AddStringTimes and wrapping at 24 hours gives local time: 1730 plus
	 * 1900 is 36:30, which wraps to 1230.
	 */
	static String sDepUTC_offset;
	static String sPlannedOn;
	static String sPlannedOnLCL;
	static String sArrUTC_offset;
	/**
	 * Scheduled times come straight from fixed columns of the SCHEDULED row: UTC out and in, plus
	 * the local versions shown as read.
	 */
	static String sSchedIn;
	static String sSchedOut;
	static String sSchedInLCL;
	static String sSchedOutLCL;
	/**
	 * Taxi times use the same hhmm form as sETE. sTaxiIn is cleared at the start of each parsing
	 * pass, while sTaxiOut keeps its value until a new TAXI row overwrites it.
	 */
	static String sTaxiOut = "";
	static String sTaxiIn = "";
	/**
	 * Besides naming the page, this keys the saved copy in the page script: PageOpenScript only
	 * restores stored content when the stored title equals this one.
	 */
	static String FPTitle; // All the data about the flight put together in an upload line
	public static String ReleaseNumber; // The suspected release number
	static String FP_filename; // FPTitle with spaces and slashes replaced by underscores
//	*************************************************************************************************************************************************
	/**
	 * The whole page text accumulates here. AddTimesSection only appends, so calling it twice
	 * without clearing the field repeats the section.
	 * All the page parts append to this one shared string in order, so the finished page depends
	 * on the order of the calls.
	 */
	static String HTML_FlightPlan = "";
	static String DepMonthText = ""; // These hold the departure month and day of month for date line crossing
	static int DepMonthNumeric = 0; // The numeric month
	static int DepDate = 0; // We get these from a text line in the flight plan
	/**
	 * Reused as a cursor by three loops in turn: the waypoint scan counts up from 0, the text pass
	 * walks from 1 as it reaches each waypoint row, and AddTimesSection walks from 1 to WptCount.
	 */
	static int WptNumber = 0; // The number of the waypoint that we are dealing with
	static int WptCount = 0; //The final waypoint number, used for looping
	/**
	 * The waypoint arrays are fixed at 300 entries; index 300 or above throws
	 * ArrayIndexOutOfBoundsException.
	 * The waypoint arrays are parallel: one index names the same waypoint in every array. Only
	 * indices 1 to 299 are ever written to the page, and each entry up to WptCount must be set, or
	 * "null" is printed.
	 */
	static String[] WptName = new String[300]; //The waypoint names for table
	/**
	 * Holds the index of the second row of a waypoint's pair; the text pass decorates that row and
	 * the two rows above it.
	 */
	static int[] HowgozitLineNumber = new int[300]; //The internal array index for the location of the lat/lon data
	static String[] sTRMG = new String[300]; //The time remaining at each waypoint
	static String[] sFRMG = new String[300]; //The fuel remaining column at each waypoint
	static String[] sAlt = new String[300]; //The altitude at this point
	static String[] sElapsed = new String[300]; //The time from departure, used with sPlannedOff to calulate expected ETA at each point
	static String[] sETA = new String[300]; //The expected time of arrival at this point
	static float[] Latitude = new float[300]; //Lats and Lons of the waypoints
	static float[] Longitude = new float[300];
	/**
	 * Set by looking through the ten rows after the pair's first row. The Times table turns true
	 * entries into a labeled report link and false ones into a dashed link; both open the same
	 * input rows.
	 */
	static boolean[] DAL_PosRpt = new boolean[300]; //Is this waypoint a DAL POSN RPT waypoint?
	/**
	 * Comma-joined coordinates with four decimals, emitted as JavaScript array literals. The seed
	 * "0" fills index 0 so that array entry n belongs to waypoint n.
	 */
	static String LatString = "0";
	static String LonString = "0";
	static String TimeZoneDiff = ""; //Time zone difference text shown in the Current Time section
	/**
	 * Eighty spaces appended to rows before fixed-column substring checks, so a short or empty row
	 * still reaches column 80 without StringIndexOutOfBoundsException. A check that reaches past
	 * that on a short row still throws.
	 */
	static String ExtraSpaces = "                                                                                ";
	static String EtopsEntryExit = "";
	static String XML_text = "";
	static String FlightNumber = "";
	static String FlightNumberAndDate = "";
	static String ShipNumber = "";
	static String CRF_Text = "";
	static int ETP_count = 0;
	static String AlternateList = "";
	static boolean IsNewFormat = false;
	static String JeppURL = "";
	/**
	 * Pilot count and the two quoted, space-separated time lists built by AddLATTCalc.
	 * GetHTMLpartB turns the lists into JavaScript arrays whose entry 0 is the most restricted
	 * pilot and entry k is pilot k.
	 */
	static int LATTpilotCount = 0;
	static String OrigLattTimesList = "";
	static String OrigExtLattTimesList = "";
	
	/**
	 * Keys are upper-case three-letter abbreviations. Any other key returns null, and unboxing
	 * that null into DepMonthNumeric throws NullPointerException.
	 */
	static protected HashMap<String, Integer> hmMonths = new HashMap<>();

	// month abbreviation -> month number
	static {
		hmMonths.put("JAN", 1);
		hmMonths.put("FEB", 2);
		hmMonths.put("MAR", 3);
		hmMonths.put("APR", 4);
		hmMonths.put("MAY", 5);
		hmMonths.put("JUN", 6);
		hmMonths.put("JUL", 7);
		hmMonths.put("AUG", 8);
		hmMonths.put("SEP", 9);
		hmMonths.put("OCT", 10);
		hmMonths.put("NOV", 11);
		hmMonths.put("DEC", 12);
	}

	/**
	 * Resets per-plan state so a second conversion in the same process starts clean. Arrays are
	 * replaced rather than cleared, so no array from the last plan survives. Fields not reset
	 * here, such as FPTitle, sTaxiOut, the planned and scheduled times and the airport codes, keep
	 * the previous plan's values until the parsing pass overwrites them.
	 */
	public static void initialize(){
		// Reset all global variables
		FirstFPRow = 0;
		FirstHOWGOZITrow = 0;
		DecodedRoute = "";

		ETPlist="";
		sETE = "";
		sLegTime = "";
		sRunningETE = "";

		// Cleared because every page part appends with +=; GetHTMLpartA later assigns it afresh
		// anyway.
		HTML_FlightPlan = "";

		DepMonthText = "";
		DepMonthNumeric = 0;
		DepDate = 0;

		WptNumber = 0;
		WptCount = 0;
		// The replacements must keep the 300 length: the waypoint scan writes one slot per
		// waypoint, and slot 300 would throw.
		WptName = new String[300];
		sTRMG = new String[300];
		sFRMG = new String[300];
		sElapsed = new String[300];
		sETA = new String[300];
		sAlt = new String[300];
		Latitude = new float[300];
		Longitude = new float[300];
		DAL_PosRpt = new boolean[300];

		HowgozitLineNumber = new int[300];

		// Reset to the placeholder "0" rather than empty, so the first appended coordinate follows
		// a comma and index 0 stays a placeholder.
		LatString = "0";
		LonString = "0";
		TimeZoneDiff = "";
		
		ExtraSpaces = "                                                                                "; 
	}
	
	
    /**
     * Runs the open, convert and save steps through Swing dialogs. The same chooser, rooted in the
     * working directory, serves both dialogs, so the save dialog opens in the folder of the plan
     * just read. Nothing is converted unless the open dialog is confirmed, and nothing is written
     * unless the save dialog is confirmed too.
     */
    public static void main(String[] args) {  
    	// this creates a file chooser dialog and lets you pick a file
	 	JFileChooser fc = new JFileChooser(".");
	    
	 	// Nothing is converted unless a file was confirmed.
	 	if( fc.showDialog(null, "Open Flight Plan Text") != JFileChooser.APPROVE_OPTION )
	 		return;

	     try {
	         // FileReader decodes with the platform default charset.
	         FileReader fr = new FileReader(fc.getSelectedFile()); 
	         
	         Scanner scanner = new Scanner(fr);
	         // The \Z delimiter matches only at the end of input, so next() returns the whole file
	         // as one token. An empty file has no token, and next() then throws
	         // NoSuchElementException, which is not caught here.
	         FlightPlanText = scanner.useDelimiter("\\Z").next();	// Flight plan file imported
	         scanner.close();
	         
	     } catch (FileNotFoundException e) {
	         // A missing or unreadable path only prints its message; no conversion runs.
	         System.err.println( e.getMessage() );
	         return;
	     }
	     
	     // The conversion blocks on a further input dialog before it returns. FP_filename is only
	     // set when the flight row between two star rows was found; otherwise string concatenation
	     // proposes "null.html" as the file name.
	     try {

	    	 // Actually do the conversion 
	    	 String output = ConvertFlightPlanToHTML (FlightPlanText);
	    	 
	    	 // Prompt to save 
	    	 fc.setSelectedFile(new File(FP_filename + ".html"));
	    	 // The save dialog proposes FP_filename plus ".html". FileWriter then replaces any
	    	 // existing file with that name; nothing is written when the dialog is cancelled.
	    	 if( fc.showDialog (null, "Save HTML Flight Plan") != JFileChooser.APPROVE_OPTION )
	    		 return;
	    	 // Write it out
	    	 try( FileWriter fw = new FileWriter(fc.getSelectedFile()) ) {
	    		 fw.write(output);
	    	 }
	    	 
	     } catch (IOException e) {
	         // Reports write failures. An UncheckedIOException from reading the QR library is not
	         // an IOException, so it propagates out of main.
	         System.err.println( e.getMessage() );
	     }

     }
	

	/**
	 * Turns the plan text into the finished page. Steps run in a fixed order: parse fields, edit
	 * rows (ISA rows, LATT calculator, later MEL buttons), write the head and script, build the
	 * table of contents, print every row with anchors and HOWGOZIT links, then append the Times,
	 * route, report, calculator and help sections. The returned string is HTML_FlightPlan itself.
	 */
	public static String ConvertFlightPlanToHTML( String FlightPlanText )
	{
		// Must come first: every step below reads or appends to static fields, and without this
		// the waypoint arrays, heading data and page text of a previous conversion would leak into
		// this one.
		initialize();

		// Normalized so split yields rows without trailing carriage returns, which would otherwise
		// sit in the fixed columns that the parsers compare.
		FlightPlanText = FlightPlanText.replace( "\r\n", "\n" );  //Replace carriage returns with just line feed
		// split drops trailing empty strings, so blank lines at the end of the file produce no
		// rows.
		FlightPlanLine = FlightPlanText.split( "\n" );
		// Same length as FlightPlanLine, so index n flags row n.
		BoldStatus = new Boolean[FlightPlanLine.length];
		
		// Has to run before everything else here: DecodeRoute and GetETP_Points search relative to
		// FirstHOWGOZITrow and FirstFPRow, and the alternates filter, the waypoint table and the
		// Times section read the airports and times it sets.
		GetCriticalBreaksAndData();
		
		// Lat/lon and NAT tokens are resolved against the HOWGOZIT rows, so this needs
		// FirstHOWGOZITrow from the step above.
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
		
		// Whatever is pasted reaches the page only through escapeHtml, both as a link target and
		// as textarea text.
		JeppURL = JOptionPane.showInputDialog( null, "Paste the Jepp FD URL" , "Add JeppFD Route URL", JOptionPane.QUESTION_MESSAGE );
		if( JeppURL == null )  //A cancelled dialog leaves the route URL empty
			JeppURL = "";
		
		// These two rewrite FlightPlanLine entries, so they must run before the contents and text
		// passes, which then print the appended lines as part of those rows.
		AddIsaDev( );
		AddLATTCalc();
		// GetHTMLpartA assigns rather than appends, so it must be the first writer. B and C add
		// into the script element that A leaves open, and D closes the head and opens the
		// table-of-contents pre.
		GetHTMLpartA();				
		GetHTMLpartB();
		GetHTMLpartC();
		GetHTMLpartD();
			
		//Variables of rows for the start row of the headings.
		HeadingFPRow = new int[500];
    	// Heading arrays use indices 1 to 499: slot 0 is unused because h starts at 1, and a 500th
    	// heading would throw ArrayIndexOutOfBoundsException.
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
		
		// h always names the next free slot, so h-1 is the latest heading added.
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
			// The contents loop starts at FirstFPRow, so only rows from there on can become
			// headings; the n = n + k skips inside the loop advance this same counter.
			PreviousRowText = RowText;
			
			FPline = FlightPlanLine[n];
		
			//Pad the line so that the fixed column checks below stay within the string
			RowText = FPline + "                                                                           ";

			// Outside the government NOTAMS block every check runs on each row, so a row matching
			// several patterns adds several headings.
			if( InNotamsSection == false )
			{
				// Closes the company NOTAMS group. The first later NOTAMS banner or flight ops
				// alerts row marks the latest heading so far, and its contents entry then ends the
				// collapsible div opened for Company Notams. The two flags make this happen once,
				// and only after that group has started.
				if( ( RowText.substring( 28,34 ).equals("NOTAMS") || RowText.substring( 0,20 ).equals("// FLIGHT OPS ALERTS") ) && ( EndOfCompanyNotamsFound == false ) && ( StartOfCompanyNotamsFound == true ) )  //End the company notams section
				{
					// Runs before this row's own heading is added, so h-1 is still the group's
					// last subheading.
					AddDivEnd[h-1] = true;
					EndOfCompanyNotamsFound = true;
				}
				
				if( RowText.substring( 0,20 ).equals("// FLIGHT OPS ALERTS") )
	    		{
	    			// The bookmark sits two rows above, so the banner rows over the alerts title
	    			// are in view when the link is followed.
	    			HeadingFPRow[h] = n-2;
	    			HeadingText[h] = "Flight Ops Alerts";
	    			HeadingTag[h] = "FltOpsAlerts";
	    			HeadingLevel[h] = 1;
	    			h = h + 1;
	    		}
				
				// The Route anchor goes on the row after ELEVATION, where the route text begins.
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
				// Starts MEL mode: later rows are checked for item numbers until a closing dash
				// row ends the section.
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
				
				// In MEL mode a row with dashes at columns 6 and 9 is either an item row that
				// starts with a digit or a dash rule; a rule also has dashes at columns 10 to 15
				// and ends the section.
				if( ( InMELSection == true ) && ( RowText.substring(6,7).equals("-") ) && ( RowText.substring(9,10).equals("-") ) )
				{
					// A new item number means the previous item's text has ended, so that item's
					// copy button is appended to the row just above this one, after its last text.
					if( ( ( RowText.substring( 0, 1 ).compareTo( "0" ) >= 0 ) && ( RowText.substring( 0, 1 ).compareTo( "9" ) <= 0 ) ) )  //MEL item number detected
					{
						if( !MEL_num.equals("") )  //There was a prior one
							FlightPlanLine[n-1] += "<br />   <button onclick=\"CopyTextToClipboard('" + MEL_num + "')\">Copy &quot;" + MEL_num + "&quot; to clipboard.</button>\r\n";
						
						// Columns 4 to 12, trimmed, form the number shown on the button and passed
						// to CopyTextToClipboard.
						MEL_num = RowText.substring(4,13).trim();
					}
						
					// The closing rule puts the last item's button two rows up, then clears the
					// number so a later MEL block starts fresh.
					if( ( InMELSection == true ) && ( RowText.substring(10,16).equals("------") ) )
					{	
						FlightPlanLine[n-2] += "<br />   <button onclick=\"CopyTextToClipboard('" + MEL_num + "')\">Copy &quot;" + MEL_num + "&quot; to clipboard.</button>\r\n";  //Add the copy code for the last detected #

						InMELSection = false;
						MEL_num = "";  //Clear the value associated with the section
					}
				}
				
				// Remark banners are recognized by a title at fixed columns plus a dash rule on
				// the row above; the anchor goes on that dash row, one row up.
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
				
				// Matched anywhere on the row, unlike the fixed-column titles around it.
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
				// This starred remarks title nests at level 2 in the contents.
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
				
				// The first three characters name the airport: ABC gives the heading "ABC- Airport
				// Remarks" and the tag "ABCAirPortRmks". These nest one level deeper once the
				// HOWGOZIT heading has been passed.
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
	    			// Together with the loop increment this skips the row after the banner.
	    			n = n + 1;  //Skip the next row
	    		}
								
				// A "/" at column 13 and "-" at column 24 mark the schedule header that
				// GetCriticalBreaksAndData also reads. A dash rule two rows down means the
				// HOWGOZIT table starts here; otherwise it is the plain schedule block. Past the
				// end of the array only blank padding is tested, which counts as no dash rule.
				if( RowText.substring( 0, 9 ).equals("SCHEDULED") )  //Start of HOWGOZIT or Schedule section
	    		{
					String TestText = RowText.substring( 13, 14 ) + RowText.substring( 24, 25 );
					if( TestText.equals( "/-" ) )
	    			{
						TestText = ( n+2 < FlightPlanLine.length ? FlightPlanLine[n+2] + ExtraSpaces : ExtraSpaces ).substring( 0, 3 );
						if( TestText.equals( "---" ) )  //Check whether the second row below starts with dashes
						{
							HeadingFPRow[h] = n-1;
			    			HeadingText[h] = "HOWGOZIT";
			    			HeadingTag[h] = "HOWGOZIT";
			    			HeadingLevel[h] = 1;
			    			BeyondHowgozit = true;
			    			h = h + 1;
			    			// Skips the two header rows; with the loop increment the next row
			    			// checked is n + 3. The same skip follows most banners below.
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
				
				// Redispatch Information is a level 1 heading; the Redispatch Point banner below
				// nests under it at level 2.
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
				
				// Sets the flag that lets the end-of-group check at the top of the loop close this
				// collapsible group.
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
				
				// Company subgroups are level 2, so they indent under Company Notams and fall
				// inside its collapsible div until it is closed.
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
				// Weather subtitles are rows indented by at least 14 spaces that mention WEATHER
				// or FORECAST after column 14. Each gets a numbered tag, WeatherBrief1,
				// WeatherBrief2 and so on, so the anchors stay unique.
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
				// The crew list follows the weather material, so when weather was found the
				// previous heading closes the Weather Briefing contents div.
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
				if( RowText.substring( 15, 31 ).equals("FIELD CONDITIONS") )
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
				// Hash-framed titles anchor one row up, on the frame row above the title.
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
				// Switches the loop into NOTAMS mode: from the next row on, rows are read only by
				// the nested-heading rules in the else branch until END OF NOTAMS.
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

				// The number of leading stars picks the level: two give 4, three give 3, and five
				// found anywhere give 2. The value goes into slot h before it is known whether
				// this row adds a heading, so a later row may overwrite it.
				if( RowText.trim().startsWith("**") )
					HeadingLevel[h] = 4;
				if( RowText.trim().startsWith("***") )
					HeadingLevel[h] = 3;

				i = RowText.indexOf( "*****" );
				if( i >= 0 )  //If this row has a start of a new airport code, service etc.
				{
					HeadingLevel[h] = 2;
					
					// Only star runs with a "/" nine characters after the first star open an
					// airport group: "*****ABCD/ABC*****" yields the heading ABCD/ABC and the
					// level 1 path ABCD.
					if( RowText.substring( i+9, i+10 ).equals( "/" ) )
					{
						// When text sits in front of the stars, the anchor goes one row down so
						// that text is not above the jump target.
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
						// The first four characters become the level 1 path; level 2 resets to it
						// so a new airport does not inherit the previous airport's subsection.
						NotamLevel1Path = NotamHeadingText[h].substring( 0, 4 ); //Assumes airport code is 4 letters
						NotamLevel2Path = NotamLevel1Path;
						
						NotamHeadingPath[h] = NotamLevel1Path;
						NotamHeadingNumber[h] = NotamTagNumber;
						NotamTagNumber = NotamTagNumber + 1;
						h = h + 1;
					}
				}

				// A three-star subsection extends the path: ABCD plus "*** RUNWAY ***" becomes
				// ABCD/RUNWAY. Once a heading is added, h moves to a fresh slot whose level is 0,
				// so the level 4 rule below cannot fire for the same row.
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
				
				// A two-star topic is appended to the current level 2 path, such as
				// ABCD/RUNWAY/TOPIC; the text pass prints that path in bold above the row.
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
				
				// Leaves NOTAMS mode; the latest heading closes the Government Notams contents
				// div.
				if( RowText.substring( 0, 13 ).equals("END OF NOTAMS" ) )
				{
					InNotamsSection = false;
					if( StartOfGovernmentNotamsFound == true )
						AddDivEnd[h-1] = true;
				}
			}
		}
		
		// Headings occupy slots 1 to MaxHeadingIndex, and the contents list is written in slot
		// order.
		int MaxHeadingIndex = h - 1;
		//Write out the table of contents
		for( n=1; n<=MaxHeadingIndex; n++ )
		{
			String LeadingSpaces = "";
			// Three non-breaking spaces per level above 1, so level 2 is indented by three and
			// level 4 by nine.
			for( i=2; i<=HeadingLevel[n]; i++ )
				LeadingSpaces = LeadingSpaces + "&nbsp;&nbsp;&nbsp;";
			
			// These three tags open a collapsible div with a Contract/Expand button wired to
			// ToggleHidden; the div is closed by whichever later heading has AddDivEnd set.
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

			// Every other heading is a plain link. The ContentsLink anchor is where the Return
			// link beside that section jumps back to.
			if( ( !HeadingTag[n].equals( "Notams" ) ) && ( !HeadingTag[n].equals( "WeatherBrief" ) ) && ( !HeadingTag[n].equals( "CompanyNotams" ) ) )
			{
				if( AddDivEnd[n] )
					HTML_FlightPlan += LeadingSpaces + "<a id=\"ContentsLink" + n + "\"></a><a href=\"#" + HeadingTag[n] + "\">" + HeadingText[n] + "</a></div>\r\n";
				else
					HTML_FlightPlan += LeadingSpaces + "<a id=\"ContentsLink" + n + "\"></a><a href=\"#" + HeadingTag[n] + "\">" + HeadingText[n] + "</a>\r\n";
			}
		}
		
		// Ends the contents pre that GetHTMLpartD opened.
		HTML_FlightPlan += "</pre>";
		 
		// The text pass walks headings in slot order and waits at heading h until its row comes
		// up. Anchors therefore land only while HeadingFPRow rises with h; a heading whose row is
		// at or before an earlier heading's row holds back every anchor after it.
		h = 1;
		//Write out the flight plan
		HTML_FlightPlan += "<pre>";

		// Waypoints are numbered from 1, matching the waypoint scan; the number advances each time
		// a waypoint's own row is printed.
		WptNumber = 1;  //Waypoint numbers start at 1
		for( n=0; n<FlightPlanLine.length; n++ )
		{
			if(n == HeadingFPRow[h] )
			{
				// Each section anchor is followed by small links back to the top of the contents
				// and to this heading's own contents entry.
				HTML_FlightPlan += "<a id=\"" + HeadingTag[h] + "\"></a>" + "<small><a href=\"#Contents\">Contents Top</a>           " +
					"<a href=\"#ContentsLink" + h + "\">Return</a></small>\r\n";
				// NOTAMS headings also print their full path, such as ABCD/RUNWAY, in bold, since
				// the raw rows show only the local title.
				if( NotamHeadingNumber[h] > 0  )
				{
					HTML_FlightPlan += "<strong>" + NotamHeadingPath[h] + "</strong>\r\n";
				}

				h = h + 1;
			}
			
			FPline = FlightPlanLine[n];
			RowText = FPline;
			// The off-time box is printed as its own line just before the row after the HOWGOZIT
			// header. Enter or the button copy its value into the Times section box and run
			// UpdateTimes.
			if( n == FirstHOWGOZITrow+1 )
			{
				HTML_FlightPlan += "Off Time (hhmm): <input id=\"HWGZT_OffTimeBox\" class=\"InputBox\" type=\"number\" value=\"\" onkeypress=\"Javascript: if (event.keyCode==13) {HWGZT_UpdateTimes(); OffTimeBox.blur();}\" /> <input id=\"HGZT_OffTimeButton\" type=\"button\" onclick=\"HWGZT_UpdateTimes()\" value=\"Update Times\" />\r\n";
			}			
			
			// Columns 23-26 and 42-45 of this header row are replaced by empty spans that
			// UpdateTimes fills with the off time and the UTC ETA; the row must be at least 46
			// characters long.
			if( n == FirstHOWGOZITrow+5 )  //Add the time spans to the HOWGOZIT header row
			{
				String RowText1 = RowText.substring(0,23);
				String RowText2 = RowText.substring(27,42);
				String RowText3 = RowText.substring(46);
				RowText = RowText1 +  "<span id=\"HGZT_Off_Z_Time\" class=\"HGZT_time\">    </span>" + RowText2 + "<span id=\"HGZT_Z_ETA\" class=\"HGZT_time\">    </span>" + RowText3;
			}

			// Columns 42-45 of the next header row become the span that UpdateTimes fills with the
			// local ETA.
			if( n == FirstHOWGOZITrow+6 )  //Add the local ETA span to the next HOWGOZIT header row
			{
				String RowText1 = RowText.substring(0,42);
				String RowText3 = RowText.substring(46);
				RowText = RowText1 +  "<span id=\"HGZT_LCL_ETA\" class=\"HGZT_time\">    </span>" + RowText3;
			}
			
			// The anchor two rows above a waypoint's row is the target of that waypoint's name
			// link in the Times table.
			if( n == HowgozitLineNumber[WptNumber] - 2 )		//Create the named anchors in the HOWGOZIT button area
				RowText = "<a id=\"HowgozitWpt" + WptNumber + "\"></a>" + RowText;
			
			// The row above the waypoint row keeps columns 0-11, gives up columns 12-15 to a
			// check-mark span, and turns columns 16-23 into a link that calls CheckLatLong; the
			// row must reach column 24.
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
			
			// The waypoint row itself gets a name link to the Times table, a time span and a log
			// link in place of columns 45-53, and the hidden entry and display elements whose ids
			// OpenHGZTWptEntry and RecordReport use. The row must reach column 54.
			if( n == HowgozitLineNumber[WptNumber] )  //Waypoint row: add the links and the hidden log entries
			{
				String RowText3 = RowText.substring(54);  //Grab the rest of the row
	        	String RowText2 = RowText.substring(0,45);  //Grab the title row
	        	// SpaceLoc is the first space in the first 45 columns and must exist; the text
	        	// before it, the row's first word, becomes the link text.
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
	        	
	        	
	        	// Advancing here moves the three row checks above on to the next waypoint; past
	        	// the last one they read 0 from the unused slot.
	        	WptNumber = WptNumber + 1;
			}
			
			// Entries changed earlier may already hold strong tags or line breaks; the wrapper
			// here covers the whole entry.
			if( BoldStatus[n] == true )
				HTML_FlightPlan += "<strong>" + RowText + "</strong>\r\n";  
			else
				HTML_FlightPlan += RowText + "\r\n";  
		}
		
		// Closes the flight plan pre and the FlightPlanText div that GetHTMLpartD opened.
		HTML_FlightPlan += "</pre>";    
		HTML_FlightPlan += "</div>\r\n";  //Close the section div 
		        
		// Appended directly after the text, so the Times section follows the flight plan in the
		// page.
		AddTimesSection();

		//Add the route planning box
		HTML_FlightPlan += "<hr />\r\n"  ;  
		HTML_FlightPlan += "<a id=\"RouteExtract\"> </a>\r\n";  
        HTML_FlightPlan += " <h2>Route Extracts</h2>\r\n"; //Add a level 2 heading
        HTML_FlightPlan += "<div id=\"RouteExtract\">\r\n" ;  

        HTML_FlightPlan += "<strong>Jepp FD Routing for " + DepICAO + " to " + ArrICAO + "</strong><br />\r\n";  
        // Read-only, so the route can be selected and copied but not edited.
        HTML_FlightPlan += "<textarea id=\"JeppFDroute\" class=\"RouteBox\" rows=\"4\" cols=\"80\" readonly>" + DecodedRoute + "</textarea>\r\n";  
        
        HTML_FlightPlan += "<br />\r\n";
        HTML_FlightPlan += "<br />\r\n";

        //Add ETP points
        if( !ETPlist.equals( "" ) )
        {
        	// This block is written only when an ETP COORDINATES row was found; its textarea gets
        	// one row per ETP line.
        	HTML_FlightPlan += "<strong>ETP points</strong><br />\r\n";  
        	HTML_FlightPlan += "<textarea id=\"ETP points\" class=\"RouteBox\" rows=\"" + ETPcount + "\" cols=\"80\" readonly>" + ETPlist + "</textarea>\r\n";  
            HTML_FlightPlan += "<br />\r\n";
            HTML_FlightPlan += "<br />\r\n";
        }
                
        //Add FP alternates
        HTML_FlightPlan += "<strong>Flight Plan Alternates</strong><br />\r\n";  
    	// The alternates list is computed at this point from the rows as they now stand.
    	HTML_FlightPlan += "<textarea id=\"FlightPlanAlternates\" class=\"RouteBox\" rows=\"1\" cols=\"80\" readonly>" + GetFP_AltList() + "</textarea>\r\n";

        HTML_FlightPlan += "<br />\r\n";
        HTML_FlightPlan += "<br />\r\n";
        HTML_FlightPlan += "<strong>Load Route into FD Pro</strong>\r\n"; 
        HTML_FlightPlan += "<br />(I cannot generate the FD Pro route. This is just an sample ATL PVG route.)\r\n"; 
        HTML_FlightPlan += "<br />\r\n";
        HTML_FlightPlan += "\r\n";
        HTML_FlightPlan += "\r\n";

        //Add the link and the QR code section for loading the route into FD Pro
        HTML_FlightPlan += "<a href=\"" + escapeHtml(JeppURL) + "\">Click to load FD Pro</a><br />\r\n"; 
        // Visible only when the page script has not run; PageOpenScript hides it and reveals the
        // link div below.
        HTML_FlightPlan += "<div id=\"QR_not_showing_reason\">The QR code will not show until JavaScript is working. See the detailed explanation at the top of this flight plan for more information.</div>\r\n";
        HTML_FlightPlan += "<div id=\"JeppLinkDiv\" class=\"hidden\">\r\n";
        HTML_FlightPlan += "    <br />\r\n"; 
        HTML_FlightPlan += "    The direct link above may not work if you are using it from within an app such as Adobe Acrobat. An option is to copy the URL below and paste it into the URL block in Safari.\r\n";
        // The pasted URL goes through escapeHtml here and in the link above. PageOpenScript draws
        // the QR code from this textarea's value, not from the link.
        HTML_FlightPlan += "    <textarea id=\"JeppURLBox\" class=\"RouteBox\" rows=\"1\" cols=\"80\" readonly>" + escapeHtml(JeppURL) + "</textarea>\r\n";
        // CopyToClipboard selects the textarea by id and copies its text.
        HTML_FlightPlan += "    <br /><input type=\"button\" class=\"copybutton\" onclick=\"CopyToClipboard('JeppURLBox')\" value=\"copy the URL\"/></p>\r\n";
        HTML_FlightPlan += "    Scan to load FD Pro\r\n";
        HTML_FlightPlan += "    <div id='JeppRouteQR' style='display:block;padding: 1px;'></div>\r\n";  //div that holds the QR code
        HTML_FlightPlan += "</div>\r\n";
        HTML_FlightPlan += "</div>\r\n";
        
        HTML_FlightPlan += "<hr />\r\n";
        
        //Add a section that is an excerpt of the wpt report data
        HTML_FlightPlan += "<div id=\"WptRptData\">\r\n"; //Start of the waypoint report data section
        // The ids in this block are the ones CreateReportList and ImportReportData read and write.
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
        
        // Rebuilds the export box and its QR code on demand.
        HTML_FlightPlan += "    <input type=\"button\" onclick=\"CreateReportList()\" value=\"Refresh data\" class=\"GreenButton\" /><br />\r\n";
        
        HTML_FlightPlan += "     <h3>Import Data</h3>\r\n";
        HTML_FlightPlan += "    <p>Paste the data in here and press the button. Note that this will overwrite any actual times, actual fuel, and comments already entered on this device.</p>\r\n";
        
        HTML_FlightPlan += "    <textarea id=\"RptPointsInputBox\" class=\"RouteBox\" rows=\"10\" cols=\"70\"></textarea>\r\n";
        HTML_FlightPlan += "    <br />note: This will override any previous data.<br />\r\n";
        // Import overwrites any report already entered for the waypoints it lists.
        HTML_FlightPlan += "    <input type=\"button\" onclick=\"ImportReportData()\" value=\"Import reports from above\" class=\"GreenButton\" /><br /><br />\r\n";
        HTML_FlightPlan += "    </blockquote>\r\n";
        HTML_FlightPlan += "</div>\r\n";
        
        
        HTML_FlightPlan += " <hr />\r\n";  
        
        //Add a section for calculations
        HTML_FlightPlan += "<a id=\"Calculators\"> </a>\r\n";  
        HTML_FlightPlan += "    <h2>Calculators</h2>\r\n";

        HTML_FlightPlan += "   <div id=\"Calculators\">\r\n";
        
        HTML_FlightPlan += "    <blockquote>\r\n";
        // GetWinds always returns false, so submitting this form, for example with Enter, never
        // reloads the page.
        HTML_FlightPlan += "    <form id=\"CrosswindCalculator\" onsubmit=\"return GetWinds();\">\r\n";
        HTML_FlightPlan += "    <h3>Crosswind Calculator</h3>\r\n";
        
        HTML_FlightPlan += "    <h6><font color='red'>(Please note: this calculator is currently in beta testing and is not approved for sole means of determining calculations.  Please provide feedback at planfeedback@support.example)</font></h6>\r\n";
        
        HTML_FlightPlan += "    <table>\r\n";
        HTML_FlightPlan += "        <tr>\r\n";
        HTML_FlightPlan += "            <td colspan=\"3\"><input type=\"button\" style=\"width:100%; color:red;\" value=\"Clear\" onclick=\"ClearCrosswindCalculator()\"></td>\r\n";
        HTML_FlightPlan += "        </tr>\r\n";
        HTML_FlightPlan += "        <tr>\r\n";
        HTML_FlightPlan += "            <td>Runway Direction</td>\r\n";
        // Each Enter moves focus to the next field through its global element name.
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
        // Option text doubles as the value GetWinds compares with "m/s".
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
        // Enter on the last field runs the calculation directly.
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
        // ChangeTotal reads and writes TotalerTotal as signed h:mm text.
        HTML_FlightPlan += "            <tr><td>Total</td><td id=\"TotalerTotal\"></td></tr>\r\n";
        HTML_FlightPlan += "        </tr>\r\n";
        HTML_FlightPlan += "        </table>\r\n";
        HTML_FlightPlan += "    </div>\r\n";
        HTML_FlightPlan += "    </blockquote>\r\n";
        
        HTML_FlightPlan += " </div>\r\n";
		
        //Add the help box
        HTML_FlightPlan += "<hr />\r\n";  
        
        HTML_FlightPlan += "<a id='Help'> </a>\r\n";

        // The Help anchor is a menu target; HighlightHelp further down is where HighlightText
        // jumps to show its reason.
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
		// HighlightText writes its refusal reason into this div.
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

		// The 149 blank lines before this give the page room to scroll the last sections to the
		// top. The closing tags then end main, body, WholePage and html in that order.
		HTML_FlightPlan += "</div>";

		HTML_FlightPlan += "</body>";
		HTML_FlightPlan += "</div>";
		
		HTML_FlightPlan += "</html>";
		
		return HTML_FlightPlan;
	}


    /**
     * Formats hhmm text for display: one leading zero is dropped from four-digit input, and short
     * input is zero-padded to three digits before the colon goes in. "0529" gives 5:29, "1205"
     * gives 12:05, "45" gives 0:45 and an empty string gives 0:00.
     */
    public static String Colonize(String Time1){
        //Turns 0529 into 5:29, 110 into 1:10
        String TempTime = Time1;
        // "0529" becomes "529"; "1205" keeps all four digits because it does not start with 0.
        if (TempTime.length() == 4 && TempTime.startsWith("0")){
                TempTime = TempTime.substring(1, 4);
                }
        // Pads to three characters so the part before the last two digits is never empty.
        while (TempTime.length() < 3){
            TempTime = "0"+TempTime;
            }
        TempTime = TempTime.substring(0,TempTime.length() - 2)+":"+TempTime.substring(TempTime.length() - 2, TempTime.length());
        return TempTime;
    }
    
    
    /**
     * Two passes over the rows fill the static plan fields. The first reads single values by
     * pattern and column: first row, ETE, taxi times, planned and scheduled times, UTC offsets,
     * title, departure date and the HOWGOZIT start. The second walks the HOWGOZIT row pairs into
     * the waypoint arrays, so it relies on sETE, sPlannedOff and ArrICAO from the first.
     */
    public static void GetCriticalBreaksAndData(){
// This sub body does several passes through the flightplan, getting important data in each pass.

    sTaxiIn="";
    // sTaxiIn was cleared just above so that a plan with no taxi-in row does not show the previous
    // plan's value.
    for (int n = 0 ; n<FlightPlanLine.length ; n++){
        String RowText = FlightPlanLine[n] + ExtraSpaces;
         // Only the first ACARS row counts; the stored index is the row before it.
         if (RowText.substring(0, 5).equals("ACARS") && FirstFPRow == 0) {
             FirstFPRow = n - 1;
             }
        // Only the first ETE- row is used: after it, sETE no longer refers to the empty literal
        // that initialize stored, so the == test fails for later rows.
        if (RowText.substring(0, 4).equals("ETE-") && sETE == ""){
            sETE = RowText.substring(4, 6).trim() +RowText.substring(7, 9);
            }
        // Each TZDIF row overwrites the last, so the final one in the file is what the Current
        // Time section shows.
        if (RowText.substring(20, 25).equals("TZDIF")){
            TimeZoneDiff = RowText.substring(20,38).trim();
            }
        // A "/" at column 13 marks the taxi-in row. Hours from columns 8-9, trimmed, plus minutes
        // from 11-12: " 0" and "12" give "012", which Colonize shows as 0:12.
        if (RowText.substring(0, 7).equals("TAXI IN") && RowText.substring(13, 14).equals("/")){
            sTaxiIn = RowText.substring(8, 10).trim()+RowText.substring(11, 13);
            }
        // Taxi-out is read the same way from columns 47-48 and 50-51 of a TAXI row with "/" at
        // column 52; the last matching row wins.
        if (RowText.substring(0, 4).equals("TAXI") && RowText.substring(52, 53).equals("/")){
            sTaxiOut = RowText.substring(47, 49).trim()+RowText.substring(50, 52);
            }
        // Three PLND markers plus OFF on the next row identify the planned times block. UTC times
        // sit two rows down and local times three rows down, at out 1-4, off 11-14, on 50-53 and
        // in 58-61.
        if (RowText.substring(1, 5).equals("PLND")){
            String RowText1 = FlightPlanLine[n + 1] + ExtraSpaces;
            String RowText2 = FlightPlanLine[n + 2] + ExtraSpaces;
            if (RowText.substring(11, 15).equals("PLND") && RowText.substring(50, 54).equals("PLND") 
                    && RowText1.substring(11, 14).equals("OFF")){
                sPlannedOff = RowText2.substring(11, 15);
                // The row three down is read unpadded, so it must reach column 54.
                sPlannedOffLCL = FlightPlanLine[n + 3].substring(11, 15);
                // Offsets are local minus UTC: off 1730 UTC with local 1230 gives
                // SubtractStringTimes("1230", "1730") = "1900".
                sDepUTC_offset = SubtractStringTimes(sPlannedOffLCL,sPlannedOff);
                sPlannedOn =  RowText2.substring(50, 54);
                sPlannedOnLCL =  FlightPlanLine[n + 3].substring(50, 54);
                sPlannedOut = RowText2.substring(1, 5);
                sPlannedIn = RowText2.substring(58, 62);
                sArrUTC_offset = SubtractStringTimes(sPlannedOnLCL,sPlannedOn);
                }
                }
        // The guard keeps rows n+1 and n+2 inside the array for the star-row test.
        if (RowText.substring(0, 5).equals("*****") && n < FlightPlanLine.length - 2){
             String RowText1 = FlightPlanLine[n + 1] + ExtraSpaces;
             String RowText2 = FlightPlanLine[n + 2] + ExtraSpaces;
            if (RowText2.substring(0, 5).equals("*****") && RowText1.substring(3, 6).equals("FLT")){
                //The FLT line between two rows of stars holds flight number, date and release
                FPTitle = "DL "+RowText1.substring(7, 17).trim() +" " ;
                // The title joins a fixed prefix, the flight number from columns 7-16, columns
                // 32-38 and the release from 53-58; each matching block overwrites the last.
                FPTitle += RowText1.substring(32, 39)+" ";
                FPTitle += RowText1.substring(53, 59).trim();
                ReleaseNumber = RowText1.substring(53, 59).trim();
                // Spaces and slashes become underscores so the title can serve as a file name: "A
                // B/C" becomes "A_B_C".
                FP_filename = FPTitle.replace(" ", "_");
                FP_filename = FP_filename.replace("/", "_");
            }
        }
        if (RowText.substring(27, 44).equals("LOCAL DEP DATE IS")){
            DepMonthText = RowText.substring(47, 50);//Day number before month letters: 15JAN for example
            // The day must be two digits at columns 45-46, or parseInt throws
            // NumberFormatException; the month letters must be a key of hmMonths.
            DepDate = Integer.parseInt(RowText.substring(45,47));
            DepMonthNumeric = hmMonths.get(DepMonthText);
         }

        // Same header test as in the contents pass. Codes and times sit at fixed columns:
        // departure IATA 10-12 and ICAO 14-17, arrival IATA 33-35 and ICAO 37-40, UTC out 19-22
        // and in 42-45, local out 25-28 and in 48-51.
        if (RowText.substring(0, 9).equals("SCHEDULED")){
            String TestText = RowText.substring(13, 14) + RowText.substring(24, 25);
            if (TestText.equals("/-")){
                DepIATA = RowText.substring(10, 13);
                DepICAO = RowText.substring(14, 18);
                ArrIATA = RowText.substring(33, 36);
                ArrICAO = RowText.substring(37, 41);
                sSchedIn = RowText.substring(42, 46);
                sSchedOut = RowText.substring(19, 23);
                sSchedInLCL = RowText.substring(48, 52);
                sSchedOutLCL = RowText.substring(25, 29);
                // A dash rule two rows down marks the HOWGOZIT header; if several rows qualify,
                // the last one sets FirstHOWGOZITrow.
                TestText = (n+2 < FlightPlanLine.length ? FlightPlanLine[n+2] + ExtraSpaces : ExtraSpaces).substring(0, 3);
                if (TestText.equals("---")){
                    FirstHOWGOZITrow = n; //The howgozit search starts at this SCHEDULED line
                }
                } //End If
            } //End If
           
        } //End For

    // The countdown restarts from the total for this pass.
    sRunningETE = sETE; //Start the countdown from the total ETE
    //Now get the waypoints. Another pass!!
    for (int n = 1 ; n<FlightPlanLine.length;n++){
        // The scan starts at row 1. Rows n+1 and n+2 are read without a bounds check, so a
        // matching row must not be one of the last two.
        String RowText = FlightPlanLine[n] + ExtraSpaces;
        if (RowText.substring(22,23).equals(".")&& RowText.substring(52,53).equals(":")){
            //Those .04  .03 or .65's just below the waypoint name are the key here
            String RowText1 = FlightPlanLine[n + 1]+ ExtraSpaces;
            String RowText2 = FlightPlanLine[n + 2]+ ExtraSpaces;
            // A waypoint is a pair of rows: the first holds latitude, the leg time and a ":" at
            // column 52; the second holds longitude, altitude and fuel, with "." at columns 22 and
            // 60.
            if (RowText1.substring(22,23).equals(".")&& RowText1.substring(60,61).equals(".")){
                //This means there's a name in the wptname slot either in this row or the next
                String PossibleWptName = RowText1.substring(0, 9).trim();
                if (PossibleWptName.equals("")){
                    PossibleWptName = RowText.substring(0, 9).trim();//we have to look back
                }
                // Pre-increment makes the first waypoint number 1, leaving slot 0 unused in every
                // parallel array.
                WptNumber ++;
                // The &nbsp; prefix pads one-digit numbers in the HTML output.
                if (WptNumber < 10){ 
                    // Spaces inside the name are removed: waypoint 7 named "AB C" becomes "&nbsp;7
                    // ABC", and waypoint 12 becomes "12 ABC".
                    WptName[WptNumber] = "&nbsp;"+WptNumber +" "+PossibleWptName.replace(" ", "");
                }
                else {
                    WptName[WptNumber] = WptNumber+" "+PossibleWptName.replace(" ", "");
                }
                // Stores the second row of the pair; the text pass decorates that row and the two
                // rows above it.
                HowgozitLineNumber[WptNumber] = n + 1;//This will be the reference used to get the position info for the waypoints
                // Columns 45-48 without the colon: "1:05" becomes "105".
                sLegTime = RowText.substring(45, 49).trim().replace(":", "");
                // With sETE "0845" and a first leg of "105", the remaining time becomes "0740":
                // minutes 45 - 05 = 40, hours 8 - 1 = 7.
                sRunningETE = SubtractStringTimes(sRunningETE,sLegTime);
                sTRMG[WptNumber] = sRunningETE;
                // Fuel remaining from columns 57-61 of the second row, kept as text for the table
                // and for RecordReport's fuel delta.
                sFRMG[WptNumber] = RowText1.substring(57, 62).trim();
                // Flight levels lose their prefix, so "FL350" becomes "350"; other altitudes are
                // only trimmed.
                sAlt[WptNumber] = RowText1.substring(32, 37);
                if (sAlt[WptNumber].substring(0, 2).equals("FL")){
                    sAlt[WptNumber]=sAlt[WptNumber].substring(2);
                }
                sAlt[WptNumber]=sAlt[WptNumber].trim();
                // Elapsed time is total minus remaining, 0845 - 0740 = 0105, and the ETA is
                // planned off plus elapsed, 1730 + 0105 = 1835. sPlannedOff must already be set,
                // or AddStringTimes throws.
                sElapsed[WptNumber] = SubtractStringTimes(sETE,sTRMG[WptNumber]);
                sETA[WptNumber] = AddStringTimes(sPlannedOff,sElapsed[WptNumber]);
                // Latitude is degrees at columns 18-19 plus minutes at 20-23 divided by 60, so 45
                // and 30.0 give 45.5; an S at column 16 makes it negative. Non-numeric text throws
                // NumberFormatException.
                Latitude[WptNumber]= Float.parseFloat(RowText.substring(18, 20).trim())+ Float.parseFloat(RowText.substring(20, 24).trim())/60;
                if (RowText.substring(16, 17).equals("S")){
                        Latitude[WptNumber] = Latitude[WptNumber] * -1;
                }
                // Longitude takes three degree digits at 17-19 of the second row, with W at column
                // 16 making it negative, so W 073 30.0 gives -73.5.
                Longitude[WptNumber]= Float.parseFloat(RowText1.substring(17, 20).trim())+ Float.parseFloat(RowText1.substring(20, 24).trim())/60;
                if (RowText1.substring(16, 17).equals("W")){
                        Longitude[WptNumber] = Longitude[WptNumber] * -1;
                }
                // Appended in waypoint order after the "0" seed, so the script's LatString[n] and
                // LonString[n] belong to waypoint n.
                LatString += ","+String.format("%.4f", Latitude[WptNumber]);
                LonString += ","+String.format("%.4f", Longitude[WptNumber]);
                DAL_PosRpt[WptNumber] = false;
                // Looks at up to ten rows after the pair's first row for the position report
                // marker, and stops early at a dash rule so a marker in the next waypoint's block
                // is not counted.
                for(int i=n+1; i<n+11; i++){
                    if(FlightPlanLine[i].contains("DAL POSN RPT")){
                        DAL_PosRpt[WptNumber] = true;
                        break;
                    }else if(FlightPlanLine[i].startsWith("----")){
                        break;
                    }
                }
                // Reaching the arrival airport ends the scan, so HOWGOZIT rows after it add no
                // waypoints.
                if (PossibleWptName.equals(ArrICAO)) {
                    break; //Done!! Stop at the arrival airport
                }
            }
        }
    }

// WptCount is the last waypoint number; later loops run from 1 to WptCount.
WptCount = WptNumber;
return;
}

/**
 * Collects unique alternate airport codes from three kinds of rows and returns them
 * space-separated. Uniqueness is tested with contains on the list so far, so a code is skipped
 * when its text already appears anywhere in the list.
 */
public static String GetFP_AltList(){
// This local shadows the static field of the same name, which stays unchanged.
String AlternateList = ""; //Table of all alternates, holds all alternates
String TerrainBoxAlts = ""; //Holding place for alternates in the terrain box
// Stops two rows short of the end so rows n+1 and n+2 exist.
for (int n = 1 ; n < FlightPlanLine.length - 2; n++){
    String RowText = FlightPlanLine[n] + ExtraSpaces;
    String RowText1 = FlightPlanLine[n+1] + ExtraSpaces;
    String RowText2 = FlightPlanLine[n+2] + ExtraSpaces;
    //Let's get the alternates
    //The "ALTN:" type alternates
    if (RowText.substring(5, 10).equals("ALTN:")){
        // Stars are removed before slicing, so a starred row's code shifts left into columns
        // 15-18.
        String Alternate = RowText.replace("*", "").substring(15, 19);
        if (!AlternateList.contains(Alternate)){
            AlternateList += " "+ Alternate;//Add the unique ones
        }
    }
    // Terrain rows list four-letter codes from column 38, separated by one character; each round
    // takes four characters and drops five, so "ABCD EFGH" yields ABCD and then EFGH. The
    // departure and arrival airports are left out.
    if (RowText.substring(3, 10).equals("TERRAIN") && RowText.substring(28, 37).equals("ALTERNATE")){
        TerrainBoxAlts = RowText.substring(38).trim();
        while (TerrainBoxAlts.length() > 0){
            String Alternate = TerrainBoxAlts.substring(0, 4);
            if (TerrainBoxAlts.length() > 4){
                TerrainBoxAlts = TerrainBoxAlts.substring(5);
            }
            else{
                TerrainBoxAlts = "";
            }
            // The departure and arrival airports and codes already in the list are skipped.
            if (!Alternate.equals(DepICAO) && !Alternate.equals(ArrICAO) && !AlternateList.contains(Alternate)){
                AlternateList += " "+ Alternate;//Skip the departure and arrival airports
            }
        }
    }
    //The ETP formated alternates
    if (RowText.substring(6, 7).equals("/") && RowText.substring(11, 12).equals("/") 
                && RowText1.substring(6, 7).equals("/") && RowText1.substring(11, 12).equals("/") 
                && RowText2.substring(3, 6).equals("ETP") ){
            // Two consecutive rows with "/" at columns 6 and 11 followed by an ETP row hold an ETP
            // airport pair, each code at columns 7-10, the same layout GetETP_Points reads.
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
// Trim removes the space in front of the first code.
return AlternateList.trim();
}

/**
 * Builds DecodedRoute from the route text below ELEVATION. NAT tracks become their listed points,
 * lat/lon tokens are swapped for HOWGOZIT names through FindLatLonPointName, and the departure and
 * arrival tokens at both ends are dropped.
 */
public static void DecodeRoute(){
    String RawRoute = "";
    int FirstLineOfRoute = 0; //this is the first line of the route
        // The label lets the inner loop stop both loops at the first row after ELEVATION that
        // starts with a capital letter. Without an ELEVATION row the start stays 0 and the route
        // is read from the top of the file.
        search: for (int n = 0 ; n<FlightPlanLine.length; n++){
            // We want the first line of the route, the first line starting with a letter after ELEVATION
            String RowText = FlightPlanLine[n] + "                                                                ";
            if (RowText.substring(0, 9).equals("ELEVATION")){
                for (int n2 = n+1 ; n2<FlightPlanLine.length; n2++){
                    char FirstLineASC = (FlightPlanLine[n2] + " ").charAt(0);
                    // 65 to 90 are the character codes of A to Z, so a row starting with a digit
                    // or a space is not taken as the route.
                    if (FirstLineASC >=65 && FirstLineASC <=90 ){
                        FirstLineOfRoute = n2;
                        break search; 
                    }
                }
            }
        }
        // Route rows are joined with spaces until the first blank row.
        for (int n2 = FirstLineOfRoute ; n2<FlightPlanLine.length; n2++){
            //Read down for the route until an empty line
            if (FlightPlanLine[n2].trim().equals("")){
                break;
            }
            RawRoute = RawRoute + " "+ FlightPlanLine[n2];
        }
        //Handle all "clean up" here so we have a series of wpts
        RawRoute = RawRoute.replace(" DCT ", " ");
        // After DCT tokens are removed, one round of double-space collapsing leaves one token per
        // point for the split below.
        RawRoute = RawRoute.replace("  ", " ");
        RawRoute = RawRoute.trim();
        // Index 0 is the departure and the last index the arrival.
        String[] RouteParts = RawRoute.split(" ");
        
        // A four-character token starting with NAT is replaced by the track's points, with its
        // route neighbours passed as the entry and exit points. Eleven- and seven-character tokens
        // with N or S and E or W in the expected places are lat/lon points and are looked up by
        // name.
        for (int n = 1 ; n<RouteParts.length;n++){
        // n = 0 is depart, n = last is arrival
        if (RouteParts[n].length() == 4 &&  RouteParts[n].substring(0,3).equals("NAT")){
            //First. Deal with NATs. entrypoint, exit point
            RouteParts[n] = GetNAT_Points(RouteParts[n],RouteParts[n-1],RouteParts[n+1]);
        }
            
        // Eleven-character tokens such as "4530N07330W" become "N 4530.0" and "W07330.0", the form
        // the HOWGOZIT shows in columns 16-23.
        if (RouteParts[n].length() == 11 && 
        (RouteParts[n].substring(4, 5).equals("N") || RouteParts[n].substring(4, 5).equals("S")) &&
        (RouteParts[n].substring(10, 11).equals("E") || RouteParts[n].substring(10, 11).equals("W"))){            //we have a lat lon point
            String sLat = RouteParts[n].substring(4, 5)+" "+RouteParts[n].substring(0, 4)+".0";
            String sLon = RouteParts[n].substring(10, 11)+RouteParts[n].substring(5, 10)+".0";
            RouteParts[n] = FindLatLonPointName(RouteParts[n],sLat,sLon);
                }        
        // Seven-character whole-degree tokens such as "45N073W" get zero minutes: "N 4500.0" and
        // "W07300.0".
        if (RouteParts[n].length() == 7 && 
        (RouteParts[n].substring(2, 3).equals("N") || RouteParts[n].substring(2, 3).equals("S")) &&
        (RouteParts[n].substring(6, 7).equals("E") || RouteParts[n].substring(6, 7).equals("W"))){
            //we have a lat lon point with whole degrees only
            String sLat = RouteParts[n].substring(2, 3)+" "+RouteParts[n].substring(0, 2)+"00.0";
            String sLon = RouteParts[n].substring(6, 7)+RouteParts[n].substring(3, 6)+"00.0";
            RouteParts[n] = FindLatLonPointName(RouteParts[n],sLat,sLon);
            }
        }

        DecodedRoute = "";
        // Skips index 0 and the last index, the departure and arrival airports. NAT expansions
        // carry their own leading spaces, so the result is trimmed and double spaces collapsed.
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
    // Without a match the result is the two coordinate strings joined, such as "N4530.0W07330.0".
    String Name = sLat.replace(" ", "") + sLon;
    // Searches HOWGOZIT pairs from FirstHOWGOZITrow, latitude on one row and longitude on the
    // next, both at columns 16-23; the first match wins.
    for (int n = FirstHOWGOZITrow ; n<FlightPlanLine.length -1; n++){
    String RowText = FlightPlanLine[n] + ExtraSpaces;
    String RowText1 = FlightPlanLine[n+1] + ExtraSpaces;
        if (RowText.substring(16,24).equals(sLat) && RowText1.substring(16,24).equals(sLon)){
                // Columns 0-10 of the first row hold the route into the point, and of the second
                // row the point's name.
                RouteInto= RowText.substring(0, 11).trim();//The route into this point
                Name = RowText1.substring(0, 11).trim();//If we need it
                break;
            }
        }
    // On a DCT leg the token given in the route is kept instead of the HOWGOZIT name.
    if (RouteInto.equals("DCT")){
        Name = OriginalName; // For dct,gotta use the given point, not the latlon approximation
    }
    return Name;
    }

/**
 * Walks the HOWGOZIT blocks from FirstHOWGOZITrow whose route name in columns 1-4 equals the track
 * token and collects the point names that follow, stopping at ExitPoint. Each name comes with a
 * leading space; if ExitPoint never appears, every matching point is returned.
 */
public static String GetNAT_Points(String NAT_track, String EntryPoint, String ExitPoint){
    String NAT_string = "";
    String TestName = "";
    // Stops two rows before the end so rows n+1 and n+2 exist.
    for (int n = FirstHOWGOZITrow ; n<FlightPlanLine.length -2 ; n++){
            String RowText = FlightPlanLine[n] + "                                                          ";
            String RowTextP1 = FlightPlanLine[n+1] + "                                                          ";
            String RowTextP2 = FlightPlanLine[n+2] + "                                                          ";
            // A block starts at a dash rule; the next row carries the track in columns 1-4 and the
            // row after carries the point name in columns 0-4.
            if (RowText.substring(0, 3).equals("---") && RowTextP1.substring(1, 5).equals(NAT_track)){
               TestName = RowTextP2.substring(0, 5).trim();
                // Reaching the exit point returns at once, so points after it on the same track
                // are not added.
                if (TestName.equals(ExitPoint)){
                    return NAT_string;//we're done!
                }
                // A name starting with a digit is a lat/lon point and is rebuilt from the
                // coordinate columns: N 4530.0 and W07330.0 become " N4530W07330".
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
                  // Other names are added as they are; the entry point is skipped above because
                  // the route already has it before the track token.
                  NAT_string += " "+TestName;  
                }
                
            }
        }
  return NAT_string;
}//End of get nat points

	/**
	 * Scans the rows between FirstFPRow and the HOWGOZIT for ETP COORDINATES rows and writes one
	 * line per ETP into ETPlist. The two rows above each one hold the ETP airports and their
	 * longitudes, which only decide which airport is named first.
	 */
	public static void GetETP_Points(){
		ETPlist = "";
		ETPcount=0;
		
		// With FirstHOWGOZITrow at 0 the range is empty and no ETP lines are produced.
		for(int n = FirstFPRow; n < FirstHOWGOZITrow; n++){
			String RowText = FlightPlanLine[n] + "                                                                               ";
			
			if (RowText.substring(3,18).equals("ETP COORDINATES")){
				// Lines after the first start with a newline, so the list holds one line per ETP.
				if (ETPcount != 0){
					ETPlist += "\n";
				}
								
				// Longitude is degrees at 38-40 plus minutes at 41-44 over 60, negated for W at
				// column 37. These rows are read unpadded and must reach column 45.
				float AirportLon1 = Float.parseFloat(FlightPlanLine[n-2].substring(38,41)) + (Float.parseFloat(FlightPlanLine[n-2].substring(41,45))/60);
				float AirportLon2 = Float.parseFloat(FlightPlanLine[n-1].substring(38,41)) + (Float.parseFloat(FlightPlanLine[n-1].substring(41,45))/60);
				if (FlightPlanLine[n-2].substring(37,38).equals("W")){ AirportLon1 = -AirportLon1;}
				if (FlightPlanLine[n-1].substring(37,38).equals("W")){ AirportLon2 = -AirportLon2;}
				String Airport1 = FlightPlanLine[n-2].substring(7,11);
				String Airport2 = FlightPlanLine[n-1].substring(7,11);
				
				// The difference is wrapped into -180 to 180 so pairs across the 180 meridian
				// compare correctly: 170 minus -170 is 340, which becomes -20.
				float Direction = (AirportLon1-AirportLon2);
				if (Direction < -180){ Direction += 360;}
				if (Direction > 180){ Direction -= 360;}				
				String AirportLabel = "";
				// A positive difference means the first airport lies east of the second, so the
				// western airport is named first: longitudes -10 and -70 give A2/A1, and 170 with
				// -170 gives A1/A2.
				if (Direction>0){
					AirportLabel = Airport2 + "/" + Airport1;
				} else {
					AirportLabel = Airport1 + "/" + Airport2;
				}
				
				ETPlist += "ETP " + AirportLabel + " ";
				// Coordinates come from fixed columns: the hemisphere letter at 28 with degrees
				// 30-31, then 32-35, 37-40 and 41-44, separated by single spaces.
				ETPlist += RowText.substring(28,29) + RowText.substring(30, 32) + " " + RowText.substring(32,36) + " ";
				ETPlist += RowText.substring(37,41) + " " + RowText.substring(41, 45);
				
				ETPcount++;
			}
			
		}
		
		ETPlist = ETPlist.trim();

	}
	
	/**
	 * Both inputs are zero-padded to four characters first. "1230" minus "1730" gives 1900, and
	 * "0130" minus "0245" gives 2245: minutes -15 become 45 with one hour borrowed, and hours -2
	 * become 22.
	 */
	public static String SubtractStringTimes(String Time1, String Time2){
		// Time1 and Time2 are strings of the format HHMM
		// returns Time1 minus Time2 as HHMM, wrapped to 24 hours
	    
		String TempTime1 = Time1;
	    String TempTime2 = Time2;
	    
	    // Short inputs such as "105" become "0105" so the hour and minute slices line up; an empty
	    // string becomes "0000".
	    while (TempTime1.length() < 4){
	    	TempTime1 = "0" + TempTime1;
	    }
	    while (TempTime2.length() < 4){
	    	TempTime2 = "0" + TempTime2;
	    }
	    
	    // Minutes come from the last two characters and hours from the first two of the padded
	    // text.
	    int Minutes = Integer.parseInt(TempTime1.substring(TempTime1.length() - 2,4)) - Integer.parseInt(TempTime2.substring(TempTime2.length() - 2,4));
	    int Hours = Integer.parseInt(TempTime1.substring(0,2)) - Integer.parseInt(TempTime2.substring(0,2));
	    	    
	    while (Minutes >= 60){
	    	Minutes = Minutes - 60;
	    	Hours += 1;
	    }
	    
	    // Each 60 added to the minutes borrows one hour.
	    while (Minutes < 0){
	    	Minutes = Minutes + 60;
	    	Hours = Hours - 1;
	    }
	    // The hour loops wrap into 0-23, so a negative result reads as a time before midnight.
	    while (Hours >= 24){
	    	 Hours = Hours - 24;
	    }
	    while (Hours < 0){
	    	 Hours = Hours + 24;
	    }
	    
	    // %02d keeps both parts two digits wide: 7 hours 5 minutes become "0705".
	    String ReturnTime = String.format("%02d",Hours) + String.format("%02d",Minutes);
	    return ReturnTime;
	}
	
	/**
	 * Adds two hhmm strings after zero-padding both to four characters. "0845" plus "0030" gives
	 * 75 minutes, carried to 0915, and "1730" plus "1900" gives 36 hours, shown as 1230.
	 */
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
	    
	    int Minutes = Integer.parseInt(TempTime1.substring(TempTime1.length() - 2,4)) + Integer.parseInt(TempTime2.substring(TempTime2.length() - 2,4));
	    int Hours = Integer.parseInt(TempTime1.substring(0,2)) + Integer.parseInt(TempTime2.substring(0,2));
	    	    
	    while (Minutes >= 60){
	    	Minutes = Minutes - 60;
	    	Hours += 1;
	    }
	    
	    // Sums never go negative, so only the upper wrap is needed.
	    while (Hours >= 24){
	    	Hours = Hours - 24;
	    }

	    String ReturnTime = String.format("%02d",Hours) + String.format("%02d",Minutes);
	    return ReturnTime;
	}


	/**
	 * Finds the LATT block, counts pilot rotations, records each pilot's LATT and extended LATT
	 * with their day numbers, and picks the most restricted pair. At the block's first dash rule
	 * it appends the calculator text to that row and puts the chosen values at the front of both
	 * lists, then stops.
	 */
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
		
		// Stops two rows short of the end because rows FPRow+1 and FPRow+2 are read.
		for (int FPRow = FirstFPRow; FPRow < FlightPlanLine.length-2; FPRow++){
			String RowText = FlightPlanLine[FPRow] + "                                                                               ";
			String RowText1 = FlightPlanLine[FPRow + 1] + "                                                                               ";
			String RowText2 = FlightPlanLine[FPRow + 2] + "                                                                               ";
			
			// A row of four stars with LATEST at columns 5-10 opens the block.
			if (RowText.substring(0, 4).equals("****") && RowText.substring(5, 11).equals("LATEST")){
				InLATT = true;
				LattCalcText += "\n\n<strong>Most Restricted Pilot(s)</strong>";
				// The span ids are where FindNewLATT writes updated values; id 0 belongs to the
				// most restricted pilot.
				LattCalcText += "\n<strong>    DUTY LATT DUE MAX FDP LIMIT                <span id=\"LATT0\">----</span></strong>";
				LattCalcText += "\n<strong>    DUTY LATT DUE MAX FDP LIMIT w Extension    <span id=\"LATText0\">----</span></strong>";
			}
			
			// Each rotation row inside the block adds a pilot and copies that row into the
			// calculator text.
			if ((RowText.substring(14, 22).equals("ROTATION")) & InLATT){
				LattCalcText += "\n\n" + FlightPlanLine[FPRow];
				
				LATTpilotCount++;
				
				// The row below a rotation holds the LATT, time at columns 58-61 and day at 55-56.
				// An EXT row two below holds the extended LATT the same way; without it the pilot
				// gets "noext". These rows are read unpadded.
				if (RowText1.substring(9, 13).equals("LATT") & InLATT) {
					LattCalcText += "\n    DUTY LATT DUE MAX FDP LIMIT                <span id=\"LATT" + LATTpilotCount + "\">----</span>";
					LattCalcText += "\n    DUTY LATT DUE MAX FDP LIMIT w Extension    <span id=\"LATText" + LATTpilotCount + "\">----</span>";
					
					OrigLattTime = FlightPlanLine[FPRow + 1].substring(58, 62);
					iLattDate = Integer.parseInt(FlightPlanLine[FPRow + 1].substring(55, 57));
					OrigLattTimesList += " \"" + OrigLattTime + "\"";
					if (RowText2.substring(37,40).equals("EXT")){
							OrigExtLattTime = FlightPlanLine[FPRow + 2].substring(58, 62);
							OrigExtLattTimesList += " \"" + OrigExtLattTime + "\"";
							iExtLattDate = Integer.parseInt(FlightPlanLine[FPRow + 2].substring(55, 57));
					} else {
						OrigExtLattTime = "noext";
						OrigExtLattTimesList += " \"" + OrigExtLattTime + "\"";
					}
					
				}
				

				// The first pilot seeds the most restricted values; later pilots replace them only
				// when earlier.
				if (LATTpilotCount == 1){
					OrigLattTime0 = OrigLattTime;
					OrigExtLattTime0 = OrigExtLattTime;
					iLattDate0 = iLattDate;
					iExtLattDate0 = iExtLattDate;
				} else {
					// On the same day the earlier HHMM wins. Days more than five apart are read as
					// a month boundary; nearer days, the earlier day wins.
					if (iLattDate0 == iLattDate){
						// Same day: both on day 15 with 0930 and 0845 compare 845 < 930, so 0845
						// becomes the reference; the hhmm texts are compared as integers.
						if (Integer.parseInt(OrigLattTime) < Integer.parseInt(OrigLattTime0)){ OrigLattTime0 = OrigLattTime;}
					} else {
						// different dates
						if (Math.abs((iLattDate0-iLattDate)) > 5){ 
							// usually between the last and first of the month
							if ( iLattDate > iLattDate0){
								// this MOST RESTRICTED pilots LATT is TOMORROW
								iLattDate0 = iLattDate;
								// A reference on day 1 and this pilot on day 31 differ by 30, more
								// than 5, and 31 is greater, so this pilot's time becomes the
								// reference.
								OrigLattTime0 = OrigLattTime;
							}
						} else if ( iLattDate < iLattDate0){
							// this pilots LATT is TODAY and LATTafter MOST RESTRICTED pilots
							iLattDate0 = iLattDate;
							// Reference day 15 and this pilot's day 14 are within five days, and
							// 14 is lower, so this pilot's time is taken.
							OrigLattTime0 = OrigLattTime;
						}
					}
				}
					
				// A pilot without an extended LATT sets the reference to "noext"; since the block
				// below is then skipped for every later pilot, the reference stays "noext".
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
			
			// The first dash rule after the block start ends it; the break means only one LATT
			// block is processed.
			if (RowText.substring(0, 4).equals("----") & InLATT){
				
				// The reference values go first, so in the script lists entry 0 is the most
				// restricted pilot and entry k is pilot k.
				OrigLattTimesList = "\"" + OrigLattTime0 + "\"" + OrigLattTimesList;
				OrigExtLattTimesList = "\"" + OrigExtLattTime0 + "\"" + OrigExtLattTimesList;
				
				
				// The calculator is appended to the dash row's entry with embedded line breaks, so
				// it prints as several lines below that row.
				FlightPlanLine[FPRow] += "\n<strong>LATT Calculator</strong>";
				FlightPlanLine[FPRow] += "\n";
				FlightPlanLine[FPRow] += "If ETE changes due to acceptance of a CDR, enter the updated\n";
				FlightPlanLine[FPRow] += "ETE ***Time*** found in the CDR Summary of the flight plan.\n";

				// The original ETE as h:mm: "845" shows 8:45.
				FlightPlanLine[FPRow] += "\nOriginal ETE = " + Colonize(sETE);
				FlightPlanLine[FPRow] += "\n";
				// The input id and FindNewLATT match the script in GetHTMLpartB, which shifts
				// every span from LATT0 to the last pilot by the ETE change.
				FlightPlanLine[FPRow] += "\nUpdate ETE (hmm): <input id=\"newETE_input\" class=\"InputBox\" type=\"number\" value=\"\" />  <input type=\"button\" onclick=\"FindNewLATT()\" value=\"Update\"/>";
				FlightPlanLine[FPRow] += "\n";
				FlightPlanLine[FPRow] += "\n<span id=\"LATT_source\"></span>";
				FlightPlanLine[FPRow] += LattCalcText;
				
				// A closing rule follows the calculator so it reads as its own block.
				FlightPlanLine[FPRow] += "\n---------------------------------------------------------------";
				break;
			}
		}
	}
	
	/**
	 * Inside the enroute winds section, adds a row of ISA deviations under each fix's temperature
	 * row, repeats the column header every fifth fix, and appends an ISA temperature table where
	 * the section ends, then returns. Rows are edited in place, so this must run before the text
	 * pass.
	 */
	public static void AddIsaDev(){
		Boolean InWindsSection = false;
		Boolean ISAtableComplete = false;
		String HeaderRowText = "";
		
		int WindLineCount = 0;
		
		// Starts at FirstFPRow; nothing happens until the winds banner is seen.
		for (int n = FirstFPRow; n < FlightPlanLine.length; n++){
			String RowText = FlightPlanLine[n] + "                                                                               ";
			if (RowText.substring(0, 22).equals("ENROUTE FORECAST WINDS")){
				InWindsSection = true;
				// Blanking RowText keeps the banner row itself from being taken as a fix row
				// below.
				RowText = "     ";
			}
			// The FIX row is the column header: it is kept for GetISADevRow's altitude columns
			// and, with the row below it, made bold. n++ skips that second header row.
			if (InWindsSection && RowText.substring(0, 3).equals("FIX")){
				HeaderRowText = FlightPlanLine[n];
				FlightPlanLine[n] = "<strong>" + FlightPlanLine[n] + "</strong>";
				FlightPlanLine[n+1] = "<strong>" + FlightPlanLine[n+1] + "</strong>";
				RowText = "     ";
				n++;
			}
		
			// Any row in the section whose first character is not a space is a fix row; its
			// temperatures are on the next row.
			if (InWindsSection && RowText.substring(0,1).trim().length() > 0){

				// A dash rule right after the header means the section has no data, so a note is
				// put in front of the rule.
				if (!FlightPlanLine[n].substring(0, 3).equals("---")){
					WindLineCount++;
					// Appended to the temperature row, so the deviation row prints directly under
					// it.
					FlightPlanLine[n+1] = FlightPlanLine[n+1] + "\n" + GetISADevRow(n, HeaderRowText);
					// After the 5th, 10th, 15th fix and so on the header is repeated in bold, so
					// long tables keep their altitudes in view.
					if (WindLineCount%5 == 0){
						FlightPlanLine[n+1] = FlightPlanLine[n+1] + "\n<strong>" + HeaderRowText + "</strong>";
					}
				} else {
					FlightPlanLine[n] = "        no enroute winds or temperatures in the original text\n" + FlightPlanLine[n];
				}
				// A dash rule two rows down, or on this row, ends the section: the table is
				// appended to row n+2 and the method returns, so no later winds section is
				// processed.
				if (FlightPlanLine[n+2].substring(0, 3).equals("---") || FlightPlanLine[n].substring(0, 3).equals("---")){
					// Standard atmosphere temperatures per 1000 feet, printed for reference next
					// to the deviations.
					FlightPlanLine[n+2] = FlightPlanLine[n+2] + "\n\n<strong>ISA TEMP LOOKUP TABLE</strong>\n";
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
	
	/**
	 * Builds one deviation row that lines up under the temperature columns. The first altitude
	 * comes from the fix row itself at columns 13-14, the other four from the header at columns
	 * 26-27, 36-37, 46-47 and 56-57. Temperatures are three characters wide at columns 13, 24, 34,
	 * 44 and 54 of the row below.
	 */
	public static String GetISADevRow(int FixRowNumber, String HeaderRow){
		
		String TempText = "      ISADEV ";
			TempText += CalculateISADev(FlightPlanLine[FixRowNumber+1].substring(13, 16), FlightPlanLine[FixRowNumber].substring(13, 15)) + "        ";
			TempText += CalculateISADev(FlightPlanLine[FixRowNumber+1].substring(24, 27), HeaderRow.substring(26, 28)) + "       ";
			TempText += CalculateISADev(FlightPlanLine[FixRowNumber+1].substring(34, 37), HeaderRow.substring(36, 38)) + "       ";
			TempText += CalculateISADev(FlightPlanLine[FixRowNumber+1].substring(44, 47), HeaderRow.substring(46, 48)) + "       ";
			TempText += CalculateISADev(FlightPlanLine[FixRowNumber+1].substring(54, 57), HeaderRow.substring(56, 58)) + "       ";
			
		return TempText;
	}
	
	/**
	 * Returns a three-character signed deviation in whole degrees, wrapped in a span when it is 10
	 * or more. Sat is a temperature in degrees C and Alt is altitude in thousands of feet;
	 * parseDouble ignores surrounding spaces but throws on other text.
	 */
	public static String CalculateISADev(String Sat, String Alt){
		double dSat = Double.parseDouble(Sat);
		double dAlt = Double.parseDouble(Alt);
		double dISADEV;
		// Alt is in thousands of feet; the ISA lapse rate applies below the tropopause, a constant -56.5 above it
		if (dAlt < 36.089){
			// Sat -45 at 35: ISA is 15 - 35 x 1.9812 = -54.3, so the deviation is 9.3, shown as "
			// +9".
			dISADEV = dSat - (15-dAlt*1.9812);
		} else {
			// Sat -40 at 39: -40 + 56.5 = 16.5, which rounds to 17.
			dISADEV = dSat + 56.5;
		}
		dISADEV = Math.round(dISADEV);
		// Math.round returns a long that Double.toString widens, so the text ends in ".0", as in
		// "17.0".
		String sISADEV = Double.toString(Math.round(Math.abs(dISADEV)));
		if (dISADEV>= 0){ 
			sISADEV = "+" + sISADEV;
		} else {
			sISADEV = "-" + sISADEV;
		}
		// drop the trailing ".0" and keep a three character field
		sISADEV = " " + sISADEV;
		// With a leading space added, taking from five before the end to two before the end drops
		// ".0" and keeps three characters: " +9.0" gives " +9" and " +17.0" gives "+17".
		sISADEV = sISADEV.substring(sISADEV.length()-5, sISADEV.length()-2);
		
		// Deviations of 10 to 14 get WarmISADEV and 15 or more HotISADEV; both are styled for day
		// and night in GetHTMLpartA. Negative values are never marked.
		if (dISADEV >= 10){
			if (dISADEV >= 15){
				sISADEV = "<span class=\"HotISADEV\">" + sISADEV + "</span>";
			} else {
				sISADEV = "<span class=\"WarmISADEV\">" + sISADEV + "</span>";
			}
		}
		
		return sISADEV;
		
	}

	/**
	 * Starts the page. It assigns rather than appends, so anything already in HTML_FlightPlan is
	 * discarded; then it writes the doctype, the WholePage div, the head, the title and the whole
	 * style sheet, and leaves a script element open for GetHTMLpartB and GetHTMLpartC.
	 */
	public static void GetHTMLpartA()
	{
        HTML_FlightPlan     = "<!DOCTYPE html>\r\n";
        HTML_FlightPlan     = HTML_FlightPlan + "<html>\r\n"; 
        HTML_FlightPlan     = HTML_FlightPlan + "<div id=\"WholePage\">\r\n"; 
        HTML_FlightPlan     = HTML_FlightPlan + "<head>\r\n";
        HTML_FlightPlan     = HTML_FlightPlan + "<meta charset=\"utf-8\" />\r\n";
        HTML_FlightPlan     = HTML_FlightPlan + "<meta name=\"robots\" content=\"noindex,nofollow\"/>\r\n";
        HTML_FlightPlan     = HTML_FlightPlan + "<meta name=\"viewport\" content=\"width=device-width\">\r\n";
        HTML_FlightPlan     = HTML_FlightPlan + "<title>" + FPTitle + "</title>\r\n";
        HTML_FlightPlan     = HTML_FlightPlan + "\r\n";
        HTML_FlightPlan     = HTML_FlightPlan + "<style type=\"text/css\">\r\n";
        HTML_FlightPlan     = HTML_FlightPlan + "    @-ms-viewport { width:device-width;}\r\n";                      // This makes mobile phones show the whole screen width instead of auto-resizing
        HTML_FlightPlan     = HTML_FlightPlan + "\r\n";
        HTML_FlightPlan     = HTML_FlightPlan + "    body {\r\n";
        HTML_FlightPlan     = HTML_FlightPlan + "      font-size:large;\r\n";
        HTML_FlightPlan     = HTML_FlightPlan + "    }\r\n";
        HTML_FlightPlan     = HTML_FlightPlan + "\r\n"; 
        HTML_FlightPlan     = HTML_FlightPlan + "    #main {\r\n"; 
        HTML_FlightPlan     = HTML_FlightPlan + "        margin-left:15%;\r\n";
        HTML_FlightPlan     = HTML_FlightPlan + "        padding:1px 16px;\r\n";
        HTML_FlightPlan     = HTML_FlightPlan + "        padding-left:40px;\r\n";
        HTML_FlightPlan     = HTML_FlightPlan + "        padding-right:40px;\r\n";
        HTML_FlightPlan     = HTML_FlightPlan + "    }\r\n";
        HTML_FlightPlan     = HTML_FlightPlan + "    \r\n";
        HTML_FlightPlan     = HTML_FlightPlan + "   .DminusTimerShow {\r\n";
        HTML_FlightPlan     = HTML_FlightPlan + "        color: white;\r\n";
        HTML_FlightPlan     = HTML_FlightPlan + "        font-size:x-large;\r\n";
        HTML_FlightPlan     = HTML_FlightPlan + "        padding: 9px 9px;\r\n";
        HTML_FlightPlan     = HTML_FlightPlan + "    }\r\n";
        HTML_FlightPlan     = HTML_FlightPlan + "    .DminusTimerHide {\r\n";
        HTML_FlightPlan     = HTML_FlightPlan + "             visibility:collapse;\r\n";
        HTML_FlightPlan     = HTML_FlightPlan + "             height:0px;\r\n";
        HTML_FlightPlan     = HTML_FlightPlan + "    }\r\n";
        HTML_FlightPlan     = HTML_FlightPlan + "    #TimerInput {\r\n";
        HTML_FlightPlan     = HTML_FlightPlan + "        width:70px;\r\n";
        HTML_FlightPlan     = HTML_FlightPlan + "        font-size:large;\r\n";
        HTML_FlightPlan     = HTML_FlightPlan + "    }\r\n";
        // #menu is a fixed sidebar 15% wide; #main's 15% left margin keeps the text beside it, and
        // ToggleSideMenu changes both together.
        HTML_FlightPlan     = HTML_FlightPlan + "    #menu ul {\r\n";
        HTML_FlightPlan     = HTML_FlightPlan + "        list-style-type: none;\r\n";
        HTML_FlightPlan     = HTML_FlightPlan + "        margin: 0;\r\n";
        HTML_FlightPlan     = HTML_FlightPlan + "        padding: 0;\r\n";
        HTML_FlightPlan     = HTML_FlightPlan + "        width: 15%;\r\n";
        HTML_FlightPlan     = HTML_FlightPlan + "        background-color: #003D79;\r\n";
        HTML_FlightPlan     = HTML_FlightPlan + "        position: fixed;\r\n";
        HTML_FlightPlan     = HTML_FlightPlan + "        height: 100%;\r\n";
        HTML_FlightPlan     = HTML_FlightPlan + "        overflow: auto;\r\n";
        HTML_FlightPlan     = HTML_FlightPlan + "    }\r\n";
        HTML_FlightPlan     = HTML_FlightPlan + "\r\n";
        HTML_FlightPlan     = HTML_FlightPlan + "    #menu li {\r\n";
        HTML_FlightPlan     = HTML_FlightPlan + "        border-bottom: 1px solid #bbb;\r\n";
        HTML_FlightPlan     = HTML_FlightPlan + "    }\r\n";
        HTML_FlightPlan     = HTML_FlightPlan + "\r\n";
        HTML_FlightPlan     = HTML_FlightPlan + "    #menu li a {\r\n";
        HTML_FlightPlan     = HTML_FlightPlan + "        display: block;\r\n";
        HTML_FlightPlan     = HTML_FlightPlan + "        color: white;\r\n";
        HTML_FlightPlan     = HTML_FlightPlan + "        font-size:x-large;\r\n";
        HTML_FlightPlan     = HTML_FlightPlan + "        padding: 9px 9px;\r\n";
        HTML_FlightPlan     = HTML_FlightPlan + "        text-decoration: none;\r\n";
        HTML_FlightPlan     = HTML_FlightPlan + "    }\r\n";
        HTML_FlightPlan     = HTML_FlightPlan + "\r\n";
        HTML_FlightPlan     = HTML_FlightPlan + "    #menu li a:hover:not(.active) {\r\n";
        HTML_FlightPlan     = HTML_FlightPlan + "        background-color: #111;\r\n";
        HTML_FlightPlan     = HTML_FlightPlan + "    }\r\n";
        HTML_FlightPlan     = HTML_FlightPlan + "\r\n";
        HTML_FlightPlan     = HTML_FlightPlan + "    #menu .active {\r\n";
        HTML_FlightPlan     = HTML_FlightPlan + "        background-color: black;\r\n";
        HTML_FlightPlan     = HTML_FlightPlan + "    }\r\n";
        HTML_FlightPlan     = HTML_FlightPlan + "\r\n";
        // The body carries class day or night, switched by ToggleNightDay; the .day and .night
        // rules recolor text, links and highlights for each mode.
        HTML_FlightPlan     = HTML_FlightPlan + "    .day {\r\n";
        HTML_FlightPlan     = HTML_FlightPlan + "        color:black;\r\n";
        HTML_FlightPlan     = HTML_FlightPlan + "        background-color:white;\r\n";
        HTML_FlightPlan     = HTML_FlightPlan + "    }\r\n";
        HTML_FlightPlan     = HTML_FlightPlan + "    .day a {\r\n";
        HTML_FlightPlan     = HTML_FlightPlan + "        color:blue;\r\n";
        HTML_FlightPlan     = HTML_FlightPlan + "     }\r\n";
        HTML_FlightPlan     = HTML_FlightPlan + "    .night {\r\n";
        HTML_FlightPlan     = HTML_FlightPlan + "        color:white;\r\n";
        HTML_FlightPlan     = HTML_FlightPlan + "        background-color:black;\r\n";
        HTML_FlightPlan     = HTML_FlightPlan + "    }\r\n";
        HTML_FlightPlan     = HTML_FlightPlan + "    .night a {\r\n";
        HTML_FlightPlan     = HTML_FlightPlan + "        color:lightskyblue;\r\n";
        HTML_FlightPlan     = HTML_FlightPlan + "    }\r\n";
        HTML_FlightPlan     = HTML_FlightPlan + "    .night #HighlightButton \r\n";
        HTML_FlightPlan     = HTML_FlightPlan + "    {\r\n";
        HTML_FlightPlan     = HTML_FlightPlan + "        background-color:green;\r\n";
        HTML_FlightPlan     = HTML_FlightPlan + "        color:white;\r\n";
        HTML_FlightPlan     = HTML_FlightPlan + "    }\r\n";
        HTML_FlightPlan     = HTML_FlightPlan + "    .night .highlighted {\r\n";
        HTML_FlightPlan     = HTML_FlightPlan + "        background-color:green;\r\n";
        HTML_FlightPlan     = HTML_FlightPlan + "    }\r\n";
        HTML_FlightPlan     = HTML_FlightPlan + "\ttd\r\n";
        HTML_FlightPlan     = HTML_FlightPlan + "\t{border-style: none;\r\n";
        HTML_FlightPlan     = HTML_FlightPlan + "            border-color: inherit;\r\n";
        HTML_FlightPlan     = HTML_FlightPlan + "            border-width: medium;\r\n";
        HTML_FlightPlan     = HTML_FlightPlan + "            padding: 0px;\r\n";
        HTML_FlightPlan     = HTML_FlightPlan + "            color:windowtext;\r\n";
        HTML_FlightPlan     = HTML_FlightPlan + "\t        font-size:10.0pt;\r\n";            
        HTML_FlightPlan     = HTML_FlightPlan + "\t        font-weight:400;\r\n";              
        HTML_FlightPlan     = HTML_FlightPlan + "\t        font-style:normal;\r\n";             
        HTML_FlightPlan     = HTML_FlightPlan + "\t        text-decoration:none;\r\n";          
        HTML_FlightPlan     = HTML_FlightPlan + "\t        font-family:Arial;\r\n";             
        HTML_FlightPlan     = HTML_FlightPlan + "\t        /*text-align:general;*/\r\n";          
        HTML_FlightPlan     = HTML_FlightPlan + "\t        vertical-align:bottom;\r\n";           
        HTML_FlightPlan     = HTML_FlightPlan + "\t        white-space:nowrap;\r\n";              
        HTML_FlightPlan     = HTML_FlightPlan + "\t}\r\n";                        
        // The Column classes style the Times table cells by column: H variants are bold header
        // cells, Time variants right-aligned gray durations.
        HTML_FlightPlan     = HTML_FlightPlan + "        .ColumnH1 {\r\n";            
        HTML_FlightPlan     = HTML_FlightPlan + "            color: inherit;\r\n";               
        HTML_FlightPlan     = HTML_FlightPlan + "            font-size: 14.0pt;\r\n";             
        HTML_FlightPlan     = HTML_FlightPlan + "            font-weight:bold;\r\n";              
        HTML_FlightPlan     = HTML_FlightPlan + "            font-style: normal;\r\n";            
        HTML_FlightPlan     = HTML_FlightPlan + "            text-decoration: none;\r\n";         
        HTML_FlightPlan     = HTML_FlightPlan + "            font-family:\"Courier New\", Courier, monospace;\r\n"; 
        HTML_FlightPlan     = HTML_FlightPlan + "            text-align:left;             \r\n";               
        HTML_FlightPlan     = HTML_FlightPlan + "            vertical-align: bottom;\r\n";         
        HTML_FlightPlan     = HTML_FlightPlan + "            white-space: nowrap;\r\n";           
        HTML_FlightPlan     = HTML_FlightPlan + "            border-style: none;\r\n";            
        HTML_FlightPlan     = HTML_FlightPlan + "            border-color: inherit;\r\n";         
        HTML_FlightPlan     = HTML_FlightPlan + "            border-width: medium;\r\n";          
        HTML_FlightPlan     = HTML_FlightPlan + "            padding: 0px;\r\n";                  
        HTML_FlightPlan     = HTML_FlightPlan + "        }\r\n";                              

        HTML_FlightPlan     = HTML_FlightPlan + "        .ColumnH3Time {\r\n";  
        HTML_FlightPlan     = HTML_FlightPlan + "            color: gray;\r\n";                   
        HTML_FlightPlan     = HTML_FlightPlan + "            font-size: 14.0pt;\r\n";            
        HTML_FlightPlan     = HTML_FlightPlan + "            font-weight:bold;\r\n";             
        HTML_FlightPlan     = HTML_FlightPlan + "            font-style:normal;\r\n";                 
        HTML_FlightPlan     = HTML_FlightPlan + "            text-decoration:none;\r\n";             
        HTML_FlightPlan     = HTML_FlightPlan + "            font-family:\"Courier New\", Courier, monospace;\r\n";   
        HTML_FlightPlan     = HTML_FlightPlan + "            text-align: right;\r\n";             
        HTML_FlightPlan     = HTML_FlightPlan + "            vertical-align: bottom;\r\n";         
        HTML_FlightPlan     = HTML_FlightPlan + "            white-space: nowrap;\r\n";              
        HTML_FlightPlan     = HTML_FlightPlan + "            border-style: none;\r\n";              
        HTML_FlightPlan     = HTML_FlightPlan + "            border-color: inherit;\r\n";            
        HTML_FlightPlan     = HTML_FlightPlan + "            border-width: medium;\r\n";         
        HTML_FlightPlan     = HTML_FlightPlan + "            padding: 0px;\r\n";                    
        HTML_FlightPlan     = HTML_FlightPlan + "        }\r\n";                                 
        HTML_FlightPlan     = HTML_FlightPlan + "        .Column3Time {\r\n";                         
        HTML_FlightPlan     = HTML_FlightPlan + "            color: gray;\r\n";                  
        HTML_FlightPlan     = HTML_FlightPlan + "            font-size: 12.0pt;\r\n";             
        HTML_FlightPlan     = HTML_FlightPlan + "            font-weight: normal;\r\n";                  
        HTML_FlightPlan     = HTML_FlightPlan + "            font-style: normal;\r\n";               
        HTML_FlightPlan     = HTML_FlightPlan + "            text-decoration: none;\r\n";            
        HTML_FlightPlan     = HTML_FlightPlan + "            font-family:\"Courier New\", Courier, monospace;\r\n"; 
        HTML_FlightPlan     = HTML_FlightPlan + "            text-align: right;\r\n";                
        HTML_FlightPlan     = HTML_FlightPlan + "            vertical-align: bottom;\r\n";           
        HTML_FlightPlan     = HTML_FlightPlan + "            white-space: nowrap;\r\n";            
        HTML_FlightPlan     = HTML_FlightPlan + "            border-style: none;\r\n";             
        HTML_FlightPlan     = HTML_FlightPlan + "            border-color: inherit;\r\n";        
        HTML_FlightPlan     = HTML_FlightPlan + "            border-width: medium;\r\n";            
        HTML_FlightPlan     = HTML_FlightPlan + "            padding: 0px;\r\n";                     
        HTML_FlightPlan     = HTML_FlightPlan + "            font-size: medium;\r\n";              
        HTML_FlightPlan     = HTML_FlightPlan + "        }\r\n";   
        HTML_FlightPlan     = HTML_FlightPlan + "\r\n"; 
        // Classes that CalculateISADev puts around deviations of 15 and more (Hot) and 10 to 14
        // (Warm).
        HTML_FlightPlan     = HTML_FlightPlan + "        .day .HotISADEV{\r\n"; 
        HTML_FlightPlan     = HTML_FlightPlan + "            background-color:#ff9999;\r\n";                                   
        HTML_FlightPlan     = HTML_FlightPlan + "            }\r\n"; 
        HTML_FlightPlan     = HTML_FlightPlan + "        .night .HotISADEV{\r\n"; 
        HTML_FlightPlan     = HTML_FlightPlan + "            background-color:red;\r\n";                                      
        HTML_FlightPlan     = HTML_FlightPlan + "            }\r\n"; 
        HTML_FlightPlan     = HTML_FlightPlan + "        .day .WarmISADEV{\r\n"; 
        HTML_FlightPlan     = HTML_FlightPlan + "            background-color:yellow;\r\n";         
        HTML_FlightPlan     = HTML_FlightPlan + "            }\r\n"; 
        HTML_FlightPlan     = HTML_FlightPlan + "        .night .WarmISADEV{\r\n";  
        HTML_FlightPlan     = HTML_FlightPlan + "            background-color:#e68a00;\r\n";        
        HTML_FlightPlan     = HTML_FlightPlan + "            }\r\n";

        HTML_FlightPlan     = HTML_FlightPlan + "       .ColumnH2-3 {\r\n";   
        HTML_FlightPlan     = HTML_FlightPlan + "            color: inherit;\r\n";                   
        HTML_FlightPlan     = HTML_FlightPlan + "            font-size: 14.0pt;\r\n";                
        HTML_FlightPlan     = HTML_FlightPlan + "            font-weight: bold;\r\n";                 
        HTML_FlightPlan     = HTML_FlightPlan + "            font-style: normal;\r\n";               
        HTML_FlightPlan     = HTML_FlightPlan + "            text-decoration: none;\r\n";            
        HTML_FlightPlan     = HTML_FlightPlan + "            font-family:\"Courier New\", Courier, monospace;\r\n";
        HTML_FlightPlan     = HTML_FlightPlan + "            text-align: left;\r\n";                
        HTML_FlightPlan     = HTML_FlightPlan + "            vertical-align: bottom;\r\n";            
        HTML_FlightPlan     = HTML_FlightPlan + "            white-space: nowrap;\r\n";             
        HTML_FlightPlan     = HTML_FlightPlan + "            border-style: none;\r\n";               
        HTML_FlightPlan     = HTML_FlightPlan + "            border-color: inherit;\r\n";            
        HTML_FlightPlan     = HTML_FlightPlan + "            border-width: medium;\r\n";            
        HTML_FlightPlan     = HTML_FlightPlan + "            padding: 0px;\r\n";                   
        HTML_FlightPlan     = HTML_FlightPlan + "        }\r\n";                                

        HTML_FlightPlan     = HTML_FlightPlan + "        .Column2-3 {\r\n";  
        HTML_FlightPlan     = HTML_FlightPlan + "            color: inherit;\r\n";                
        HTML_FlightPlan     = HTML_FlightPlan + "            font-size: 12.0pt;\r\n";            
        HTML_FlightPlan     = HTML_FlightPlan + "            font-weight:bold;\r\n";              
        HTML_FlightPlan     = HTML_FlightPlan + "            font-style: normal;\r\n";                
        HTML_FlightPlan     = HTML_FlightPlan + "            text-decoration: none;\r\n";           
        HTML_FlightPlan     = HTML_FlightPlan + "            font-family:\"Courier New\", Courier, monospace;\r\n"; 
        HTML_FlightPlan     = HTML_FlightPlan + "            text-align: left;\r\n";                  
        HTML_FlightPlan     = HTML_FlightPlan + "            vertical-align: bottom;\r\n";        
        HTML_FlightPlan     = HTML_FlightPlan + "            white-space: nowrap;\r\n";             
        HTML_FlightPlan     = HTML_FlightPlan + "            border-style: none;\r\n";                 
        HTML_FlightPlan     = HTML_FlightPlan + "            border-color: inherit;\r\n";           
        HTML_FlightPlan     = HTML_FlightPlan + "            border-width: medium;\r\n";              
        HTML_FlightPlan     = HTML_FlightPlan + "            padding: 0px;\r\n";                      
        HTML_FlightPlan     = HTML_FlightPlan + "        }\r\n";                               
        HTML_FlightPlan     = HTML_FlightPlan + "        .ColumnH4 {\r\n";  
        HTML_FlightPlan     = HTML_FlightPlan + "            color: inherit;\r\n";                  
        HTML_FlightPlan     = HTML_FlightPlan + "            font-size: 14.0pt;\r\n";              
        HTML_FlightPlan     = HTML_FlightPlan + "            font-weight: bold;\r\n";            
        HTML_FlightPlan     = HTML_FlightPlan + "            font-style: normal;\r\n";              
        HTML_FlightPlan     = HTML_FlightPlan + "            text-decoration: none;\r\n";           
        HTML_FlightPlan     = HTML_FlightPlan + "            font-family:\"Courier New\", Courier, monospace;\r\n";
        HTML_FlightPlan     = HTML_FlightPlan + "            text-align: center;\r\n";             
        HTML_FlightPlan     = HTML_FlightPlan + "            vertical-align: bottom;\r\n";        
        HTML_FlightPlan     = HTML_FlightPlan + "            white-space: nowrap;\r\n";               
        HTML_FlightPlan     = HTML_FlightPlan + "            border-style: none;\r\n";            
        HTML_FlightPlan     = HTML_FlightPlan + "            border-color: inherit;\r\n";           
        HTML_FlightPlan     = HTML_FlightPlan + "            border-width: medium;\r\n";            
        HTML_FlightPlan     = HTML_FlightPlan + "            padding: 0px;\r\n";                   
        HTML_FlightPlan     = HTML_FlightPlan + "        }\r\n";                                  
        HTML_FlightPlan     = HTML_FlightPlan + "      .Column4 {\r\n";        
        HTML_FlightPlan     = HTML_FlightPlan + "            color: inherit;\r\n";                   
        HTML_FlightPlan     = HTML_FlightPlan + "            font-size: 12.0pt;\r\n";              
        HTML_FlightPlan     = HTML_FlightPlan + "            font-weight: bold;\r\n";                 
        HTML_FlightPlan     = HTML_FlightPlan + "            font-style: normal;\r\n";              
        HTML_FlightPlan     = HTML_FlightPlan + "            text-decoration: none;\r\n";               
        HTML_FlightPlan     = HTML_FlightPlan + "            font-family:\"Courier New\", Courier, monospace;\r\n";
        HTML_FlightPlan     = HTML_FlightPlan + "            text-align: center;\r\n";            
        HTML_FlightPlan     = HTML_FlightPlan + "            vertical-align: bottom;\r\n";        
        HTML_FlightPlan     = HTML_FlightPlan + "            white-space: nowrap;\r\n";              
        HTML_FlightPlan     = HTML_FlightPlan + "            border-style: none;\r\n";             
        HTML_FlightPlan     = HTML_FlightPlan + "            border-color: inherit;\r\n";             
        HTML_FlightPlan     = HTML_FlightPlan + "            border-width: medium;\r\n";              
        HTML_FlightPlan     = HTML_FlightPlan + "            padding: 0px;\r\n";                     
        HTML_FlightPlan     = HTML_FlightPlan + "        }\r\n";                                 
        HTML_FlightPlan     = HTML_FlightPlan + "        .ColumnH5-8 {\r\n";    
        HTML_FlightPlan     = HTML_FlightPlan + "            color: gray;\r\n";                 
        HTML_FlightPlan     = HTML_FlightPlan + "            font-size: 14.0pt;\r\n";            
        HTML_FlightPlan     = HTML_FlightPlan + "            font-weight:bold;\r\n";              
        HTML_FlightPlan     = HTML_FlightPlan + "            font-style: normal;\r\n";           
        HTML_FlightPlan     = HTML_FlightPlan + "            text-decoration: none;\r\n";             
        HTML_FlightPlan     = HTML_FlightPlan + "            font-family:\"Courier New\", Courier, monospace;\r\n";
        HTML_FlightPlan     = HTML_FlightPlan + "            text-align: center;\r\n";               
        HTML_FlightPlan     = HTML_FlightPlan + "            vertical-align: bottom;\r\n";       
        HTML_FlightPlan     = HTML_FlightPlan + "            white-space: nowrap;\r\n";          
        HTML_FlightPlan     = HTML_FlightPlan + "            border-style: none;\r\n";             
        HTML_FlightPlan     = HTML_FlightPlan + "            border-color: inherit;\r\n";             
        HTML_FlightPlan     = HTML_FlightPlan + "            border-width: medium;\r\n";            
        HTML_FlightPlan     = HTML_FlightPlan + "            padding: 0px;\r\n";                      
        HTML_FlightPlan     = HTML_FlightPlan + "        }\r\n";                                      
        HTML_FlightPlan     = HTML_FlightPlan + "        .Columns5-8 {\r\n";     
        HTML_FlightPlan     = HTML_FlightPlan + "            /*height: 14.0pt;*/\r\n";                       
        HTML_FlightPlan     = HTML_FlightPlan + "            color: gray; /*font-size: 10.0pt;*/\r\n";              
        HTML_FlightPlan     = HTML_FlightPlan + "            font-size: 12.0pt;\r\n";                
        HTML_FlightPlan     = HTML_FlightPlan + "            font-weight: normal;\r\n";              
        HTML_FlightPlan     = HTML_FlightPlan + "            font-style: normal;\r\n";               
        HTML_FlightPlan     = HTML_FlightPlan + "            text-decoration: none;\r\n";            
        HTML_FlightPlan     = HTML_FlightPlan + "            font-family:\"Courier New\", Courier, monospace;\r\n";
        HTML_FlightPlan     = HTML_FlightPlan + "            text-align: center;\r\n";              
        HTML_FlightPlan     = HTML_FlightPlan + "            vertical-align: bottom;\r\n";         
        HTML_FlightPlan     = HTML_FlightPlan + "            white-space: nowrap;\r\n";              
        HTML_FlightPlan     = HTML_FlightPlan + "            border-style: none;\r\n";              
        HTML_FlightPlan     = HTML_FlightPlan + "            border-color: inherit;\r\n";             
        HTML_FlightPlan     = HTML_FlightPlan + "            border-width: medium;\r\n";             
        HTML_FlightPlan     = HTML_FlightPlan + "            padding: 0px;\r\n";                      
        HTML_FlightPlan     = HTML_FlightPlan + "            font-size: medium;\r\n";                
        HTML_FlightPlan     = HTML_FlightPlan + "        }\r\n";                                 
        HTML_FlightPlan     = HTML_FlightPlan + "        td {\r\n";                            
        HTML_FlightPlan     = HTML_FlightPlan + "            width: 50px;\r\n";                     
        HTML_FlightPlan     = HTML_FlightPlan + "            height: 10px;\r\n";                 
        HTML_FlightPlan     = HTML_FlightPlan + "        }\r\n";                               
        HTML_FlightPlan     = HTML_FlightPlan + "        .ActualWptFuel {\r\n";           
        HTML_FlightPlan     = HTML_FlightPlan + "                color: inherit;\r\n";                 
        HTML_FlightPlan     = HTML_FlightPlan + "                font-size: 12.0pt;\r\n";                
        HTML_FlightPlan     = HTML_FlightPlan + "                font-weight: normal;\r\n";               
        HTML_FlightPlan     = HTML_FlightPlan + "                font-style:italic;\r\n";               
        HTML_FlightPlan     = HTML_FlightPlan + "                text-decoration: none;\r\n"; 
        HTML_FlightPlan     = HTML_FlightPlan + "                font-family:\"Courier New\", Courier, monospace;\r\n";
        HTML_FlightPlan     = HTML_FlightPlan + "                text-align: right;\r\n";                 
        HTML_FlightPlan     = HTML_FlightPlan + "                vertical-align: bottom;\r\n";       
        HTML_FlightPlan     = HTML_FlightPlan + "                white-space: nowrap;\r\n";               
        HTML_FlightPlan     = HTML_FlightPlan + "                border-style: none;\r\n";            
        HTML_FlightPlan     = HTML_FlightPlan + "                border-color: inherit;\r\n";             
        HTML_FlightPlan     = HTML_FlightPlan + "                border-width: medium;\r\n";            
        HTML_FlightPlan     = HTML_FlightPlan + "                padding: 0px;\r\n";                  
        HTML_FlightPlan     = HTML_FlightPlan + "                font-size: medium;\r\n";               
        HTML_FlightPlan     = HTML_FlightPlan + "        }\r\n";                      

        // RecordReport sets these classes on the fuel delta in the Times table according to its
        // sign.
        HTML_FlightPlan     = HTML_FlightPlan + "        .day .PositiveFuelDelta {\r\n";                 
        HTML_FlightPlan     = HTML_FlightPlan + "                background-color:lime;\r\n";      
        HTML_FlightPlan     = HTML_FlightPlan + "                font-size: 12.0pt;\r\n";                
        HTML_FlightPlan     = HTML_FlightPlan + "                font-weight: normal;\r\n";              
        HTML_FlightPlan     = HTML_FlightPlan + "                font-style:italic;\r\n";               
        HTML_FlightPlan     = HTML_FlightPlan + "                text-decoration: none;\r\n";             
        HTML_FlightPlan     = HTML_FlightPlan + "                font-family:\"Courier New\", Courier, monospace;\r\n";
        HTML_FlightPlan     = HTML_FlightPlan + "                text-align: left;\r\n";                 
        HTML_FlightPlan     = HTML_FlightPlan + "                vertical-align: bottom;\r\n";        
        HTML_FlightPlan     = HTML_FlightPlan + "                white-space: nowrap;\r\n";               
        HTML_FlightPlan     = HTML_FlightPlan + "                border-style: none;\r\n";               
        HTML_FlightPlan     = HTML_FlightPlan + "                border-color: inherit;\r\n";          
        HTML_FlightPlan     = HTML_FlightPlan + "                border-width: medium;\r\n";             
        HTML_FlightPlan     = HTML_FlightPlan + "                padding: 0px;\r\n";                  
        HTML_FlightPlan     = HTML_FlightPlan + "                font-size: medium;\r\n";                
        HTML_FlightPlan     = HTML_FlightPlan + "        }\r\n";                                 
        HTML_FlightPlan     = HTML_FlightPlan + "       .night .PositiveFuelDelta {\r\n";               
        HTML_FlightPlan     = HTML_FlightPlan + "                background-color:green;\r\n";             
        HTML_FlightPlan     = HTML_FlightPlan + "                color:white;\r\n";                   
        HTML_FlightPlan     = HTML_FlightPlan + "                font-size: 12.0pt;\r\n";              
        HTML_FlightPlan     = HTML_FlightPlan + "                font-weight: normal;\r\n";             
        HTML_FlightPlan     = HTML_FlightPlan + "                font-style:italic;\r\n";             
        HTML_FlightPlan     = HTML_FlightPlan + "                text-decoration: none;\r\n";           
        HTML_FlightPlan     = HTML_FlightPlan + "                font-family:\"Courier New\", Courier, monospace;\r\n";                    
        HTML_FlightPlan     = HTML_FlightPlan + "                text-align: left;\r\n";              
        HTML_FlightPlan     = HTML_FlightPlan + "                vertical-align: bottom;\r\n";         
        HTML_FlightPlan     = HTML_FlightPlan + "                white-space: nowrap;\r\n";               
        HTML_FlightPlan     = HTML_FlightPlan + "                border-style: none;\r\n";             
        HTML_FlightPlan     = HTML_FlightPlan + "                border-color: inherit;\r\n";              
        HTML_FlightPlan     = HTML_FlightPlan + "                border-width: medium;\r\n";          
        HTML_FlightPlan     = HTML_FlightPlan + "                padding: 0px;\r\n";                     
        HTML_FlightPlan     = HTML_FlightPlan + "                font-size: medium;\r\n";                 
        HTML_FlightPlan     = HTML_FlightPlan + "        }\r\n";                    

        HTML_FlightPlan     = HTML_FlightPlan + "        .day .NegativeFuelDelta {\r\n";          
        HTML_FlightPlan     = HTML_FlightPlan + "                background-color:#ff9999;\r\n";   
        HTML_FlightPlan     = HTML_FlightPlan + "                font-size: 12.0pt;\r\n";             
        HTML_FlightPlan     = HTML_FlightPlan + "                font-weight: normal;\r\n";            
        HTML_FlightPlan     = HTML_FlightPlan + "                font-style:italic;\r\n";              
        HTML_FlightPlan     = HTML_FlightPlan + "                text-decoration: none;\r\n";          
        HTML_FlightPlan     = HTML_FlightPlan + "                font-family:\"Courier New\", Courier, monospace;\r\n";
        HTML_FlightPlan     = HTML_FlightPlan + "                text-align: left;\r\n";              
        HTML_FlightPlan     = HTML_FlightPlan + "                vertical-align: bottom;\r\n";        
        HTML_FlightPlan     = HTML_FlightPlan + "                white-space: nowrap;\r\n";            
        HTML_FlightPlan     = HTML_FlightPlan + "                border-style: none;\r\n";             
        HTML_FlightPlan     = HTML_FlightPlan + "                border-color: inherit;\r\n";          
        HTML_FlightPlan     = HTML_FlightPlan + "                border-width: medium;\r\n";           
        HTML_FlightPlan     = HTML_FlightPlan + "                padding: 0px;\r\n";                     
        HTML_FlightPlan     = HTML_FlightPlan + "                font-size: medium;\r\n";              
        HTML_FlightPlan     = HTML_FlightPlan + "        }\r\n";                             
        HTML_FlightPlan     = HTML_FlightPlan + "        .night .NegativeFuelDelta {\r\n";               
        HTML_FlightPlan     = HTML_FlightPlan + "                background-color:red;\r\n";    
        HTML_FlightPlan     = HTML_FlightPlan + "                color:white;\r\n";                     
        HTML_FlightPlan     = HTML_FlightPlan + "                font-size: 12.0pt;\r\n";                
        HTML_FlightPlan     = HTML_FlightPlan + "                font-weight: normal;\r\n";               
        HTML_FlightPlan     = HTML_FlightPlan + "                font-style:italic;\r\n";                 
        HTML_FlightPlan     = HTML_FlightPlan + "                text-decoration: none;\r\n";           
        HTML_FlightPlan     = HTML_FlightPlan + "                font-family:\"Courier New\", Courier, monospace;\r\n";
        HTML_FlightPlan     = HTML_FlightPlan + "                text-align: left;\r\n";               
        HTML_FlightPlan     = HTML_FlightPlan + "                vertical-align: bottom;\r\n";          
        HTML_FlightPlan     = HTML_FlightPlan + "                white-space: nowrap;\r\n";              
        HTML_FlightPlan     = HTML_FlightPlan + "                border-style: none;\r\n";               
        HTML_FlightPlan     = HTML_FlightPlan + "                border-color: inherit;\r\n";          
        HTML_FlightPlan     = HTML_FlightPlan + "                border-width: medium;\r\n";              
        HTML_FlightPlan     = HTML_FlightPlan + "                padding: 0px;\r\n";                     
        HTML_FlightPlan     = HTML_FlightPlan + "                font-size: medium;\r\n";                 
        HTML_FlightPlan     = HTML_FlightPlan + "        }\r\n";                             
        // The HOWGOZIT log display uses these for both the time and the fuel delta, again chosen
        // by sign.
        HTML_FlightPlan     = HTML_FlightPlan + "        .day .HGZT_NegativeDelta{\r\n";       
        HTML_FlightPlan     = HTML_FlightPlan + "            font-style:italic;\r\n";        
        HTML_FlightPlan     = HTML_FlightPlan + "            background-color:#ff9999;\r\n";       
        HTML_FlightPlan     = HTML_FlightPlan + "            }\r\n";        
        HTML_FlightPlan     = HTML_FlightPlan + "        .night .HGZT_NegativeDelta{\r\n"; 
        HTML_FlightPlan     = HTML_FlightPlan + "            font-style:italic;\r\n";    
        HTML_FlightPlan     = HTML_FlightPlan + "            background-color:red;\r\n";      
        HTML_FlightPlan     = HTML_FlightPlan + "            }\r\n";              
        HTML_FlightPlan     = HTML_FlightPlan + "        .day .HGZT_PositiveDelta {\r\n";     
        HTML_FlightPlan     = HTML_FlightPlan + "            font-style:italic;\r\n";       
        HTML_FlightPlan     = HTML_FlightPlan + "            background-color:lime;\r\n";    
        HTML_FlightPlan     = HTML_FlightPlan + "        }\r\n"; 
        HTML_FlightPlan     = HTML_FlightPlan + "        .night .HGZT_PositiveDelta {\r\n"; 
        HTML_FlightPlan     = HTML_FlightPlan + "            font-style:italic;\r\n";   
        HTML_FlightPlan     = HTML_FlightPlan + "            background-color:green;\r\n";        
        HTML_FlightPlan     = HTML_FlightPlan + "        }\r\n";   
        HTML_FlightPlan     = HTML_FlightPlan + "        .InputBox {\r\n";  
        HTML_FlightPlan     = HTML_FlightPlan + "            background-color:#d3d3d3;\r\n";  
        HTML_FlightPlan     = HTML_FlightPlan + "            width: 50px;\r\n";  
        HTML_FlightPlan     = HTML_FlightPlan + "            text-align: right;\r\n";  
        HTML_FlightPlan     = HTML_FlightPlan + "            font-size:14px;\r\n";  
        HTML_FlightPlan     = HTML_FlightPlan + "            font-weight:bold;\r\n";  
        HTML_FlightPlan     = HTML_FlightPlan + "        }\r\n";  
        HTML_FlightPlan     = HTML_FlightPlan + "        .CommentInputBox {\r\n"; 
        HTML_FlightPlan     = HTML_FlightPlan + "            background-color:#d3d3d3;\r\n";
        HTML_FlightPlan     = HTML_FlightPlan + "            text-align: left;\r\n";  
        HTML_FlightPlan     = HTML_FlightPlan + "            font-size:12pt;\r\n";  
        HTML_FlightPlan     = HTML_FlightPlan + "        }\r\n";
        HTML_FlightPlan     = HTML_FlightPlan + "\r\n";
        HTML_FlightPlan     = HTML_FlightPlan + "        .Comment {\r\n"; 
        HTML_FlightPlan     = HTML_FlightPlan + "            color: inherit;\r\n";    
        HTML_FlightPlan     = HTML_FlightPlan + "            font-size: 12.0pt;\r\n";   
        HTML_FlightPlan     = HTML_FlightPlan + "            font-style: italic;\r\n"; 
        HTML_FlightPlan     = HTML_FlightPlan + "            text-decoration: none;\r\n";
        HTML_FlightPlan     = HTML_FlightPlan + "            font-family:Arial, Helvetica, sans-serif;\r\n"; 
        HTML_FlightPlan     = HTML_FlightPlan + "            text-align: left;\r\n";  
        HTML_FlightPlan     = HTML_FlightPlan + "        }\r\n"; 
        HTML_FlightPlan     = HTML_FlightPlan + "        .HGZT_Comment {\r\n";    
        HTML_FlightPlan     = HTML_FlightPlan + "            color:black;\r\n";  
        HTML_FlightPlan     = HTML_FlightPlan + "            font-size: 12.0pt;\r\n";  
        HTML_FlightPlan     = HTML_FlightPlan + "            font-style: italic;\r\n";  
        HTML_FlightPlan     = HTML_FlightPlan + "            text-decoration: none;\r\n";  
        HTML_FlightPlan     = HTML_FlightPlan + "            font-family:Arial, Helvetica, sans-serif;\r\n";  
        HTML_FlightPlan     = HTML_FlightPlan + "            text-align: left;\r\n";  
        HTML_FlightPlan     = HTML_FlightPlan + "            background-color: lightgray;\r\n";  
        HTML_FlightPlan     = HTML_FlightPlan + "        }\r\n"; 
        HTML_FlightPlan     = HTML_FlightPlan + "        .ATA {\r\n";      
        HTML_FlightPlan     = HTML_FlightPlan + "            color: inherit;\r\n";  
        HTML_FlightPlan     = HTML_FlightPlan + "            font-size: 12.0pt;\r\n";  
        HTML_FlightPlan     = HTML_FlightPlan + "            font-style: italic;\r\n";  
        HTML_FlightPlan     = HTML_FlightPlan + "            text-decoration: none;\r\n";  
        HTML_FlightPlan     = HTML_FlightPlan + "            font-family:\"Courier New\", Courier, monospace;\r\n";  
        HTML_FlightPlan     = HTML_FlightPlan + "            text-align: center;\r\n";  
        HTML_FlightPlan     = HTML_FlightPlan + "            vertical-align: bottom;\r\n";  
        HTML_FlightPlan     = HTML_FlightPlan + "            white-space: nowrap;\r\n";  
        HTML_FlightPlan     = HTML_FlightPlan + "            border-style: none;\r\n";  
        HTML_FlightPlan     = HTML_FlightPlan + "            border-color: inherit;\r\n"; 
        HTML_FlightPlan     = HTML_FlightPlan + "            border-width: medium;\r\n";  
        HTML_FlightPlan     = HTML_FlightPlan + "            padding: 0px;\r\n"; 
        HTML_FlightPlan     = HTML_FlightPlan + "        }\r\n"; 
        // Highlight spans created by HighlightText; the night rule above turns them green.
        HTML_FlightPlan     = HTML_FlightPlan + "        .highlighted {\r\n"; 
        HTML_FlightPlan     = HTML_FlightPlan + "            background-color:yellow;\r\n";
        HTML_FlightPlan     = HTML_FlightPlan + "        }\r\n";
        HTML_FlightPlan     = HTML_FlightPlan + "        #UpdateOffButton {\r\n";
        HTML_FlightPlan     = HTML_FlightPlan + "            width: 226px;\r\n";  
        HTML_FlightPlan     = HTML_FlightPlan + "        }\r\n"; 
        HTML_FlightPlan     = HTML_FlightPlan + "        \r\n"; 
        HTML_FlightPlan     = HTML_FlightPlan + "        .auto-style1 {\r\n"; 
        HTML_FlightPlan     = HTML_FlightPlan + "            font-size: small;\r\n"; 
        HTML_FlightPlan     = HTML_FlightPlan + "        }\r\n";
        // .hidden removes an element from layout; ToggleHidden, the report functions and
        // PageOpenScript swap it with .unhidden or an empty class name.
        HTML_FlightPlan     = HTML_FlightPlan + "       .hidden{\r\n";
        HTML_FlightPlan     = HTML_FlightPlan + "           display: none;\r\n";
        HTML_FlightPlan     = HTML_FlightPlan + "        }\r\n";
        HTML_FlightPlan     = HTML_FlightPlan + "        .unhidden {\r\n";
        HTML_FlightPlan     = HTML_FlightPlan + "            visibility:visible;\r\n";
        HTML_FlightPlan     = HTML_FlightPlan + "        }\r\n";
        // The warning is visible in the markup and stays so unless PageOpenScript runs and hides
        // it.
        HTML_FlightPlan     = HTML_FlightPlan + "        #JavascriptWarning {\r\n";
        HTML_FlightPlan     = HTML_FlightPlan + "          visibility:visible;\r\n";
        HTML_FlightPlan     = HTML_FlightPlan + "        \twidth:600px;\r\n";
        HTML_FlightPlan     = HTML_FlightPlan + "            padding:10px;\r\n";
        HTML_FlightPlan     = HTML_FlightPlan + "        }\r\n";
        HTML_FlightPlan     = HTML_FlightPlan + "        #JeppURLBox\r\n";
        HTML_FlightPlan     = HTML_FlightPlan + "        {background-color:#d3d3d3;\r\n";
        HTML_FlightPlan     = HTML_FlightPlan + "         white-space: nowrap;\r\n";
        HTML_FlightPlan     = HTML_FlightPlan + "        }\r\n";
        HTML_FlightPlan     = HTML_FlightPlan + "\r\n";
        HTML_FlightPlan     = HTML_FlightPlan + "        .RouteBox\r\n";
        HTML_FlightPlan     = HTML_FlightPlan + "        {background-color:#d3d3d3;}\r\n";
        HTML_FlightPlan     = HTML_FlightPlan + "\r\n";
        HTML_FlightPlan     = HTML_FlightPlan + "        #TableOfContents{\r\n";
        HTML_FlightPlan     = HTML_FlightPlan + "          font-family: Arial, Helvetica, sans-serif;\r\n";
        HTML_FlightPlan     = HTML_FlightPlan + "          font-size: x-large;\r\n";
        HTML_FlightPlan     = HTML_FlightPlan + "          line-height: 1.3;\r\n";
        HTML_FlightPlan     = HTML_FlightPlan + "          }\r\n";
        HTML_FlightPlan     = HTML_FlightPlan + "        #RouteExtract\r\n";
        HTML_FlightPlan     = HTML_FlightPlan + "        {\r\n";
        HTML_FlightPlan     = HTML_FlightPlan + "        \twidth:700px;\r\n";
        HTML_FlightPlan     = HTML_FlightPlan + "\t\t  }\r\n";
        HTML_FlightPlan     = HTML_FlightPlan + "        #QRCode\r\n";
        HTML_FlightPlan     = HTML_FlightPlan + "        {\r\n";
        HTML_FlightPlan     = HTML_FlightPlan + "        \twidth:700px;\r\n";
        HTML_FlightPlan     = HTML_FlightPlan + "\t\t  }\r\n";
        HTML_FlightPlan     = HTML_FlightPlan + "        #HelpBody\r\n";
        HTML_FlightPlan     = HTML_FlightPlan + "        {\r\n";
        HTML_FlightPlan     = HTML_FlightPlan + "        \twidth:700px;\r\n";
        HTML_FlightPlan     = HTML_FlightPlan + "        \tmargin-left: 40px;\r\n";
        HTML_FlightPlan     = HTML_FlightPlan + "\t\t  }\r\n";
        HTML_FlightPlan     = HTML_FlightPlan + "\t\t#QuickNotes\r\n";
        HTML_FlightPlan     = HTML_FlightPlan + "\t\t{\r\n";
        HTML_FlightPlan     = HTML_FlightPlan + "        \twidth:600px;\r\n";
        HTML_FlightPlan     = HTML_FlightPlan + "\t\t}\r\n";
        HTML_FlightPlan     = HTML_FlightPlan + "    #DayNightButton {\r\n";
        HTML_FlightPlan     = HTML_FlightPlan + "        width:100%;\r\n";
        HTML_FlightPlan     = HTML_FlightPlan + "        height:40px;\r\n";
        HTML_FlightPlan     = HTML_FlightPlan + "        font-size:large;\r\n";
        HTML_FlightPlan     = HTML_FlightPlan + "    }\r\n";
        HTML_FlightPlan     = HTML_FlightPlan + "    #HighlightButton {\r\n";
        HTML_FlightPlan     = HTML_FlightPlan + "        width:100%;\r\n";
        HTML_FlightPlan     = HTML_FlightPlan + "        height:40px;\r\n";
        HTML_FlightPlan     = HTML_FlightPlan + "        font-size:large;\r\n";
        HTML_FlightPlan     = HTML_FlightPlan + "        background-color:yellow;\r\n";
        HTML_FlightPlan     = HTML_FlightPlan + "    }\r\n";
        HTML_FlightPlan     = HTML_FlightPlan + "    #UnHighlightButton {\r\n";
        HTML_FlightPlan     = HTML_FlightPlan + "        width:100%;\r\n";
        HTML_FlightPlan     = HTML_FlightPlan + "        height:30px;\r\n";
        HTML_FlightPlan     = HTML_FlightPlan + "        font-size:medium;\r\n";
        HTML_FlightPlan     = HTML_FlightPlan + "    }\r\n";    
        HTML_FlightPlan     = HTML_FlightPlan + "\r\n";
        HTML_FlightPlan     = HTML_FlightPlan + "    #ToggleTimerButton {\r\n";
        HTML_FlightPlan     = HTML_FlightPlan + "        width:100%;\r\n";
        HTML_FlightPlan     = HTML_FlightPlan + "        height:40px;\r\n";
        HTML_FlightPlan     = HTML_FlightPlan + "        font-size:large;\r\n";
        HTML_FlightPlan     = HTML_FlightPlan + "    }\r\n";
        HTML_FlightPlan     = HTML_FlightPlan + "\r\n";
        HTML_FlightPlan     = HTML_FlightPlan + "    .GreenButton \r\n";
        HTML_FlightPlan     = HTML_FlightPlan + "    {\r\n";
        HTML_FlightPlan     = HTML_FlightPlan + "    width: 400px;\r\n";
        HTML_FlightPlan     = HTML_FlightPlan + "    height: 50px;\r\n";
        HTML_FlightPlan     = HTML_FlightPlan + "    background-color:#66FF33;\r\n";
        HTML_FlightPlan     = HTML_FlightPlan + "    }\r\n";
        HTML_FlightPlan     = HTML_FlightPlan + "\r\n";
        HTML_FlightPlan     = HTML_FlightPlan + "    .RedButton \r\n";
        HTML_FlightPlan     = HTML_FlightPlan + "    {\r\n";
        HTML_FlightPlan     = HTML_FlightPlan + "    width: 400px;\r\n";
        HTML_FlightPlan     = HTML_FlightPlan + "    height: 35px;\r\n";
        HTML_FlightPlan     = HTML_FlightPlan + "    background-color:red;\r\n";
        HTML_FlightPlan     = HTML_FlightPlan + "    }\r\n";
        HTML_FlightPlan     = HTML_FlightPlan + "    input[type=checkbox]\r\n";
        HTML_FlightPlan     = HTML_FlightPlan + "    {\r\n";
        HTML_FlightPlan     = HTML_FlightPlan + "     width:20px;\r\n";
        HTML_FlightPlan     = HTML_FlightPlan + "     height:20px;\r\n";
        HTML_FlightPlan     = HTML_FlightPlan + "     background-color:#d3d3d3;\r\n";
        HTML_FlightPlan     = HTML_FlightPlan + "    }\r\n";
        HTML_FlightPlan     = HTML_FlightPlan + "    select {\r\n";
        HTML_FlightPlan     = HTML_FlightPlan + "        background-color:#d3d3d3;\r\n";
        HTML_FlightPlan     = HTML_FlightPlan + "    }\r\n";
        HTML_FlightPlan     = HTML_FlightPlan + "    input[type=number] {\r\n";
        HTML_FlightPlan     = HTML_FlightPlan + "        background-color:#d3d3d3;\r\n";
        HTML_FlightPlan     = HTML_FlightPlan + "    }\r\n";
        HTML_FlightPlan     = HTML_FlightPlan + "   input[type=select] {\r\n";
        HTML_FlightPlan     = HTML_FlightPlan + "        background-color:#d3d3d3;\r\n";
        HTML_FlightPlan     = HTML_FlightPlan + "    }\r\n";
        HTML_FlightPlan     = HTML_FlightPlan + "   input[type=text]\r\n";
        HTML_FlightPlan     = HTML_FlightPlan + "        {\r\n";
        HTML_FlightPlan     = HTML_FlightPlan + "       background-color:#d3d3d3;\r\n";
        HTML_FlightPlan     = HTML_FlightPlan + "        }\r\n";
        HTML_FlightPlan     = HTML_FlightPlan + "   textarea\r\n";
        HTML_FlightPlan     = HTML_FlightPlan + "        {\r\n";
        HTML_FlightPlan     = HTML_FlightPlan + "       background-color:#d3d3d3;\r\n";
        HTML_FlightPlan     = HTML_FlightPlan + "        }\r\n";
        HTML_FlightPlan     = HTML_FlightPlan + "    .HowgozitLink {\r\n";
        HTML_FlightPlan     = HTML_FlightPlan + "        text-decoration: none;\r\n";
        HTML_FlightPlan     = HTML_FlightPlan + "    }\r\n";
        HTML_FlightPlan     = HTML_FlightPlan + "    .PositionLink {\r\n";
        HTML_FlightPlan     = HTML_FlightPlan + "        text-decoration: none;\r\n";
        HTML_FlightPlan     = HTML_FlightPlan + "        text-align:left;\r\n";
        HTML_FlightPlan     = HTML_FlightPlan + "        font-size:12pt;\r\n";
        HTML_FlightPlan     = HTML_FlightPlan + "    }\r\n";
        HTML_FlightPlan     = HTML_FlightPlan + "    .HowgozitLink {\r\n";
        HTML_FlightPlan     = HTML_FlightPlan + "        text-decoration: none;\r\n";
        HTML_FlightPlan     = HTML_FlightPlan + "    }\r\n";
        HTML_FlightPlan     = HTML_FlightPlan + "        #CrosswindCalculator table\r\n";
        HTML_FlightPlan     = HTML_FlightPlan + "        {\r\n";
        HTML_FlightPlan     = HTML_FlightPlan + "        border-collapse:collapse;\r\n";
        HTML_FlightPlan     = HTML_FlightPlan + "        border: 2px solid gray;\r\n";
        HTML_FlightPlan     = HTML_FlightPlan + "        }\r\n";
        HTML_FlightPlan     = HTML_FlightPlan + "        #CrosswindCalculator td\r\n";
        HTML_FlightPlan     = HTML_FlightPlan + "        {\r\n";
        HTML_FlightPlan     = HTML_FlightPlan + "        border: 1px solid gray;\r\n";
        HTML_FlightPlan     = HTML_FlightPlan + "        color:inherit;\r\n";
        HTML_FlightPlan     = HTML_FlightPlan + "        }\r\n";
        HTML_FlightPlan     = HTML_FlightPlan + "\r\n";
        HTML_FlightPlan     = HTML_FlightPlan + "        #UnitConversions td\r\n";
        HTML_FlightPlan     = HTML_FlightPlan + "        {\r\n";
        HTML_FlightPlan     = HTML_FlightPlan + "        border: 1px solid gray;\r\n";
        HTML_FlightPlan     = HTML_FlightPlan + "        color:inherit;\r\n";
        HTML_FlightPlan     = HTML_FlightPlan + "        }\r\n";
        HTML_FlightPlan     = HTML_FlightPlan + "\r\n";
        HTML_FlightPlan     = HTML_FlightPlan + "        #TimeTotaler td\r\n";
        HTML_FlightPlan     = HTML_FlightPlan + "        {\r\n";
        HTML_FlightPlan     = HTML_FlightPlan + "        color:inherit;\r\n";
        HTML_FlightPlan     = HTML_FlightPlan + "        }\r\n";
        HTML_FlightPlan     = HTML_FlightPlan + "\r\n";
        HTML_FlightPlan     = HTML_FlightPlan + "        #TimeTotaler table\r\n";
        HTML_FlightPlan     = HTML_FlightPlan + "        {\r\n";
        HTML_FlightPlan     = HTML_FlightPlan + "        border: 1px solid gray;\r\n";
        HTML_FlightPlan     = HTML_FlightPlan + "        }\r\n";
        HTML_FlightPlan     = HTML_FlightPlan + "\r\n";
        HTML_FlightPlan     = HTML_FlightPlan + "        .WindOutputs {\r\n";
        HTML_FlightPlan     = HTML_FlightPlan + "            text-align:right;\r\n";
        HTML_FlightPlan     = HTML_FlightPlan + "            width: 50px;\r\n";
        HTML_FlightPlan     = HTML_FlightPlan + "            padding-right:5px;\r\n";
        HTML_FlightPlan     = HTML_FlightPlan + "        }\r\n";
        HTML_FlightPlan     = HTML_FlightPlan + "        .tailwind\r\n";
        HTML_FlightPlan     = HTML_FlightPlan + "        {\r\n";
        HTML_FlightPlan     = HTML_FlightPlan + "\t        font-size:large;\r\n";
        HTML_FlightPlan     = HTML_FlightPlan + "\t        color:red;\r\n";
        HTML_FlightPlan     = HTML_FlightPlan + "\t        font-weight:bold;\r\n";
        HTML_FlightPlan     = HTML_FlightPlan + "        }\r\n";
        HTML_FlightPlan     = HTML_FlightPlan + "        #HighlightErrorText {\r\n";
        HTML_FlightPlan     = HTML_FlightPlan + "            font-weight:bold;\r\n";
        HTML_FlightPlan     = HTML_FlightPlan + "            color:red;\r\n";
        HTML_FlightPlan     = HTML_FlightPlan + "        }\r\n";
        // Style of the spans that UpdateTimes fills in the HOWGOZIT rows.
        HTML_FlightPlan     = HTML_FlightPlan + "        .HGZT_time\r\n";
        HTML_FlightPlan     = HTML_FlightPlan + "        {\r\n";
        HTML_FlightPlan     = HTML_FlightPlan + "            color:black;\r\n";
        HTML_FlightPlan     = HTML_FlightPlan + "            font-style:italic;\r\n";
        HTML_FlightPlan     = HTML_FlightPlan + "            font-family:inherit;\r\n";
        HTML_FlightPlan     = HTML_FlightPlan + "            font-size:inherit;\r\n";
        HTML_FlightPlan     = HTML_FlightPlan + "            background-color:lightgray;\r\n";
        HTML_FlightPlan     = HTML_FlightPlan + "        }\r\n";
        // CheckLatLong sets this class on a waypoint's status span while its check mark shows.
        HTML_FlightPlan     = HTML_FlightPlan + "        .WptChecked\r\n";
        HTML_FlightPlan     = HTML_FlightPlan + "        {\r\n";
        HTML_FlightPlan     = HTML_FlightPlan + "            color:black;\r\n";
        HTML_FlightPlan     = HTML_FlightPlan + "            font-family:inherit;\r\n";
        HTML_FlightPlan     = HTML_FlightPlan + "            font-size:inherit;\r\n";
        HTML_FlightPlan     = HTML_FlightPlan + "            background-color:lightgray;\r\n";
        HTML_FlightPlan     = HTML_FlightPlan + "        }\r\n";
        // Keeps the nav-bar toggle button in place while the page scrolls.
        HTML_FlightPlan     = HTML_FlightPlan + "        #ToggleMenuButtonDiv {\r\n";
        HTML_FlightPlan     = HTML_FlightPlan + "          position: fixed;\r\n";
        HTML_FlightPlan     = HTML_FlightPlan + "          bottom:130px;\r\n";
        HTML_FlightPlan     = HTML_FlightPlan + "          right: 10px;\r\n";
        HTML_FlightPlan     = HTML_FlightPlan + "        }\r\n";
        HTML_FlightPlan     = HTML_FlightPlan + "       .ToggleMenuButtons {\r\n";
        HTML_FlightPlan     = HTML_FlightPlan + "          background-color: #003D79;\r\n";
        HTML_FlightPlan     = HTML_FlightPlan + "          color: white;\r\n";
        HTML_FlightPlan     = HTML_FlightPlan + "          font-size: large;\r\n";
        HTML_FlightPlan     = HTML_FlightPlan + "          width:150px;\r\n";
        HTML_FlightPlan     = HTML_FlightPlan + "        }\r\n";
        HTML_FlightPlan     = HTML_FlightPlan + "  </style>\r\n";
        	
        // Left open on purpose: GetHTMLpartB and GetHTMLpartC add the script body, and
        // GetHTMLpartD closes it.
        HTML_FlightPlan     = HTML_FlightPlan + "\t<script type='text/javascript'>\r\n";
	}

	/**
	 * Writes the page script inside the script element that GetHTMLpartA leaves open: first the plan
	 * data that no cell of the page holds, as script variables, then the functions that the page's
	 * buttons, links and boxes call.
	 */
	public static void GetHTMLpartB()
	{
        // Plan data. The waypoint lists and the LATT lists start with entry 0, so entry n belongs to
        // waypoint n or pilot n, and entry 0 of the LATT lists to the most restricted pilot.
        HTML_FlightPlan += "var FPTitle = \"" + FPTitle + "\";\r\n";
        // Loops in UpdateTimes, CreateReportList, ImportReportData and FillBreakTable run from 1
        // to this count.
        HTML_FlightPlan += "var WptCount = " + WptCount + ";\r\n";
        // Emitted as array literals such as [0,45.5000,46.1000], with the placeholder at index 0.
        HTML_FlightPlan += "var LatString = [" + LatString + "];\r\n";
        HTML_FlightPlan += "var LonString = [" + LonString + "];\r\n";
        // Times are emitted as hhmm strings, which the script's ToMinutes reads.
        HTML_FlightPlan += "var sETE = \"" + sETE + "\";\r\n";
        HTML_FlightPlan += "var sTaxiIn = \"" + sTaxiIn + "\";\r\n";
        HTML_FlightPlan += "var sSchedIn = \"" + sSchedIn + "\";\r\n";
        HTML_FlightPlan += "var sPlannedOff = \"" + sPlannedOff + "\";\r\n";
        HTML_FlightPlan += "var sDepUTC_offset = \"" + sDepUTC_offset + "\";\r\n";
        HTML_FlightPlan += "var sArrUTC_offset = \"" + sArrUTC_offset + "\";\r\n";
        // Numbers that SunElevation uses to build the departure date.
        HTML_FlightPlan += "var DepDate = " + DepDate + ";\r\n";
        HTML_FlightPlan += "var DepMonthNumeric = " + DepMonthNumeric + ";\r\n";
        HTML_FlightPlan += "var LATTpilotCount = " + LATTpilotCount + ";\r\n";
        // The quoted, space-separated list becomes an array by turning each quote-space-quote into
        // quote-comma-quote: "0930" "1000" becomes ["0930","1000"].
        HTML_FlightPlan += "var OrigLattTimesList = [" + OrigLattTimesList.replace("\" \"", "\",\"") + "];\r\n";
        HTML_FlightPlan += "var OrigExtLattTimesList = [" + OrigExtLattTimesList.replace("\" \"", "\",\"") + "];\r\n";
        // Page opening, local storage copy, menu, highlighting, D-minus timer and copy buttons
        HTML_FlightPlan += "function El(id) {\r\n";
        HTML_FlightPlan += "    return document.getElementById(id);\r\n";
        HTML_FlightPlan += "}\r\n";
        HTML_FlightPlan += "\r\n";
        // Saves the title and the main div's markup to localStorage. Only what the markup holds is
        // kept: text written into spans and cells, class names and highlight spans. On failure it
        // shows the reason and the activate-caching button and returns false.
        HTML_FlightPlan += "function StorePage() {\r\n";
        HTML_FlightPlan += "    try {\r\n";
        // The title is stored beside the markup so PageOpenScript can tell whether the stored copy
        // belongs to this flight.
        HTML_FlightPlan += "        localStorage.setItem('FPTitle', FPTitle);\r\n";
        HTML_FlightPlan += "        localStorage.setItem('FPmain', El('main').innerHTML);\r\n";
        HTML_FlightPlan += "        return true;\r\n";
        HTML_FlightPlan += "    } catch (e) {\r\n";
        HTML_FlightPlan += "        El('CacheMessage').innerHTML = 'Caching is not active on this device (' + e.message + ').';\r\n";
        HTML_FlightPlan += "        El('ActivateCacheDiv').className = '';\r\n";
        HTML_FlightPlan += "        return false;\r\n";
        HTML_FlightPlan += "    }\r\n";
        HTML_FlightPlan += "}\r\n";
        HTML_FlightPlan += "\r\n";
        // Runs on load. A stored copy with the same title replaces the main div, so earlier
        // reports and highlights come back; otherwise the fresh page is stored. Either way the
        // script is known to run, so the warning and the no-QR message are hidden and the route QR
        // code is drawn.
        HTML_FlightPlan += "function PageOpenScript() {\r\n";
        HTML_FlightPlan += "    var stored = null;\r\n";
        HTML_FlightPlan += "    try {\r\n";
        // A storage error here is swallowed; StorePage below then meets it again and reports it.
        HTML_FlightPlan += "        if (localStorage.getItem('FPTitle') == FPTitle) stored = localStorage.getItem('FPmain');\r\n";
        HTML_FlightPlan += "    } catch (e) {\r\n";
        HTML_FlightPlan += "    }\r\n";
        HTML_FlightPlan += "    if (stored) {\r\n";
        HTML_FlightPlan += "        El('main').innerHTML = stored;\r\n";
        HTML_FlightPlan += "        El('CacheMessage').innerHTML = 'Opened the local copy of this flight with your updates.';\r\n";
        // Storing the fresh page means a later opening shows this version with whatever updates
        // follow.
        HTML_FlightPlan += "    } else if (StorePage()) {\r\n";
        HTML_FlightPlan += "        El('CacheMessage').innerHTML = 'Opened a fresh copy of this flight and stored it on this device.';\r\n";
        HTML_FlightPlan += "    }\r\n";
        HTML_FlightPlan += "    El('JavascriptWarning').className = 'hidden';\r\n";
        HTML_FlightPlan += "    El('QR_not_showing_reason').className = 'hidden';\r\n";
        HTML_FlightPlan += "    El('JeppLinkDiv').className = '';\r\n";
        HTML_FlightPlan += "    El('JeppRouteQR').innerHTML = '';\r\n";
        // The QRCode constructor comes from the library that GetHTMLpartC embeds.
        HTML_FlightPlan += "    new QRCode(El('JeppRouteQR'), El('JeppURLBox').value);\r\n";
        HTML_FlightPlan += "}\r\n";
        HTML_FlightPlan += "\r\n";
        HTML_FlightPlan += "function ActivateCaching() {\r\n";
        HTML_FlightPlan += "    if (StorePage()) {\r\n";
        HTML_FlightPlan += "        El('CacheMessage').innerHTML = 'Caching is active: this flight is stored on this device.';\r\n";
        HTML_FlightPlan += "        El('ActivateCacheDiv').className = 'hidden';\r\n";
        HTML_FlightPlan += "    }\r\n";
        HTML_FlightPlan += "}\r\n";
        HTML_FlightPlan += "\r\n";
        // Stores the page before leaving; the returned text asks the browser to confirm, though
        // browsers may show their own wording instead.
        HTML_FlightPlan += "function ClosureWarning() {\r\n";
        HTML_FlightPlan += "    StorePage();\r\n";
        HTML_FlightPlan += "    return 'Leave this flight plan? Your updates are stored on this device.';\r\n";
        HTML_FlightPlan += "}\r\n";
        HTML_FlightPlan += "\r\n";
        // Swaps the content between hidden and unhidden and sets the button to the action it will
        // do next.
        HTML_FlightPlan += "function ToggleHidden(contentId, buttonId) {\r\n";
        HTML_FlightPlan += "    if (El(contentId).className == 'hidden') {\r\n";
        HTML_FlightPlan += "        El(contentId).className = 'unhidden';\r\n";
        HTML_FlightPlan += "        El(buttonId).innerHTML = 'Contract';\r\n";
        HTML_FlightPlan += "    } else {\r\n";
        HTML_FlightPlan += "        El(contentId).className = 'hidden';\r\n";
        HTML_FlightPlan += "        El(buttonId).innerHTML = 'Expand';\r\n";
        HTML_FlightPlan += "    }\r\n";
        HTML_FlightPlan += "}\r\n";
        HTML_FlightPlan += "\r\n";
        // Hiding the menu also removes the main div's left margin so the text uses the full width.
        HTML_FlightPlan += "function ToggleSideMenu() {\r\n";
        HTML_FlightPlan += "    if (El('menu').className == 'hidden') {\r\n";
        HTML_FlightPlan += "        El('menu').className = '';\r\n";
        HTML_FlightPlan += "        El('main').style.marginLeft = '15%';\r\n";
        HTML_FlightPlan += "        El('ToggleMenuButton').value = 'Hide Nav Bar';\r\n";
        HTML_FlightPlan += "    } else {\r\n";
        HTML_FlightPlan += "        El('menu').className = 'hidden';\r\n";
        HTML_FlightPlan += "        El('main').style.marginLeft = '0';\r\n";
        HTML_FlightPlan += "        El('ToggleMenuButton').value = 'Show Nav Bar';\r\n";
        HTML_FlightPlan += "    }\r\n";
        HTML_FlightPlan += "}\r\n";
        HTML_FlightPlan += "\r\n";
        // The mode is a class on body, outside the main div that StorePage saves.
        HTML_FlightPlan += "function ToggleNightDay() {\r\n";
        HTML_FlightPlan += "    document.body.className = (document.body.className == 'day') ? 'night' : 'day';\r\n";
        HTML_FlightPlan += "    StorePage();\r\n";
        HTML_FlightPlan += "}\r\n";
        HTML_FlightPlan += "\r\n";
        // Refuses an empty selection or one that spans several nodes, writing the reason and
        // jumping to the highlighting help.
        HTML_FlightPlan += "function HighlightText() {\r\n";
        HTML_FlightPlan += "    var selection = window.getSelection();\r\n";
        HTML_FlightPlan += "    var reason = '';\r\n";
        HTML_FlightPlan += "    if (selection.rangeCount == 0 || selection.isCollapsed) {\r\n";
        HTML_FlightPlan += "        reason = 'Nothing is selected: select the text first, then press Highlight.';\r\n";
        // Different start and end containers mean the range crosses node boundaries; the check
        // keeps a highlight within one node.
        HTML_FlightPlan += "    } else if (selection.getRangeAt(0).startContainer != selection.getRangeAt(0).endContainer) {\r\n";
        HTML_FlightPlan += "        reason = 'The selection runs across different HTML sections: select within one of them.';\r\n";
        HTML_FlightPlan += "    }\r\n";
        HTML_FlightPlan += "    if (reason != '') {\r\n";
        HTML_FlightPlan += "        El('HighlightErrorText').innerHTML = reason;\r\n";
        HTML_FlightPlan += "        window.location.hash = 'HighlightHelp';\r\n";
        HTML_FlightPlan += "        return;\r\n";
        HTML_FlightPlan += "    }\r\n";
        HTML_FlightPlan += "    var span = document.createElement('span');\r\n";
        HTML_FlightPlan += "    span.className = 'highlighted';\r\n";
        HTML_FlightPlan += "    var range = selection.getRangeAt(0);\r\n";
        // In a text node the selection is cut out by splitting twice: in "ABCDEF" with offsets 2
        // to 4, splitText(2) yields "CDEF", splitting that at 2 leaves "CD", which then moves into
        // the span.
        HTML_FlightPlan += "    if (range.startContainer.nodeType == 3) {\r\n";
        HTML_FlightPlan += "        var text = range.startContainer.splitText(range.startOffset);\r\n";
        HTML_FlightPlan += "        text.splitText(range.endOffset - range.startOffset);\r\n";
        HTML_FlightPlan += "        text.parentNode.insertBefore(span, text);\r\n";
        HTML_FlightPlan += "        span.appendChild(text);\r\n";
        HTML_FlightPlan += "    } else {\r\n";
        HTML_FlightPlan += "        range.surroundContents(span);\r\n";
        HTML_FlightPlan += "    }\r\n";
        HTML_FlightPlan += "    El('HighlightErrorText').innerHTML = '';\r\n";
        HTML_FlightPlan += "    StorePage();\r\n";
        HTML_FlightPlan += "}\r\n";
        HTML_FlightPlan += "\r\n";
        // Climbs from the selection start to the nearest highlighted span, moves its children out
        // in order and removes the empty span.
        HTML_FlightPlan += "function UnHighlightText() {\r\n";
        HTML_FlightPlan += "    var selection = window.getSelection();\r\n";
        HTML_FlightPlan += "    if (selection.rangeCount == 0) return;\r\n";
        // A caret inside the highlight is enough, since the search starts from the selection's
        // start node.
        HTML_FlightPlan += "    var span = selection.getRangeAt(0).startContainer;\r\n";
        HTML_FlightPlan += "    while (span && span.className != 'highlighted') span = span.parentNode;\r\n";
        HTML_FlightPlan += "    if (!span) return;\r\n";
        HTML_FlightPlan += "    while (span.firstChild) span.parentNode.insertBefore(span.firstChild, span);\r\n";
        HTML_FlightPlan += "    span.parentNode.removeChild(span);\r\n";
        HTML_FlightPlan += "    StorePage();\r\n";
        HTML_FlightPlan += "}\r\n";
        HTML_FlightPlan += "\r\n";
        // Holds the interval id while the timer runs and null while it is stopped; ToggleTimer
        // uses it as the on/off state.
        HTML_FlightPlan += "var DminusInterval = null;\r\n";
        HTML_FlightPlan += "\r\n";
        HTML_FlightPlan += "function ToggleTimer() {\r\n";
        // The first press shows the display, updates it once straight away and then every second.
        HTML_FlightPlan += "    if (DminusInterval == null) {\r\n";
        HTML_FlightPlan += "        El('DminusTime').className = 'DminusTimerShow';\r\n";
        HTML_FlightPlan += "        El('ToggleTimerButton').value = 'Stop timer';\r\n";
        HTML_FlightPlan += "        InitializeDminusTimer();\r\n";
        HTML_FlightPlan += "        DminusInterval = setInterval(InitializeDminusTimer, 1000);\r\n";
        HTML_FlightPlan += "    } else {\r\n";
        HTML_FlightPlan += "        clearInterval(DminusInterval);\r\n";
        HTML_FlightPlan += "        DminusInterval = null;\r\n";
        HTML_FlightPlan += "        El('DminusTime').className = 'DminusTimerHide';\r\n";
        HTML_FlightPlan += "        El('ToggleTimerButton').value = 'Start timer';\r\n";
        HTML_FlightPlan += "    }\r\n";
        HTML_FlightPlan += "}\r\n";
        HTML_FlightPlan += "\r\n";
        // Shows the countdown to the UTC hhmm in TimerInput, taken on today's UTC date. The
        // difference is folded into plus or minus 12 hours, so at 2350 a target of 0010 reads
        // D-20:00. D- means before the target and D+ after, as minutes:seconds.
        HTML_FlightPlan += "function InitializeDminusTimer() {\r\n";
        HTML_FlightPlan += "    var planned = El('TimerInput').value;\r\n";
        // Anything but three or four digits with minutes under 60 leaves the display unchanged.
        HTML_FlightPlan += "    if (!/^\\d{3,4}$/.test(planned) || planned % 100 > 59) return;\r\n";
        HTML_FlightPlan += "    var now = new Date();\r\n";
        // The target is built in UTC, so the device time zone plays no part.
        HTML_FlightPlan += "    var target = Date.UTC(now.getUTCFullYear(), now.getUTCMonth(), now.getUTCDate(), Math.floor(planned / 100), planned % 100);\r\n";
        HTML_FlightPlan += "    var seconds = Math.round((target - now.getTime()) / 1000);\r\n";
        HTML_FlightPlan += "    if (seconds > 43200) seconds -= 86400;\r\n";
        HTML_FlightPlan += "    if (seconds < -43200) seconds += 86400;\r\n";
        HTML_FlightPlan += "    var sign = (seconds > 0) ? 'D-' : 'D+';\r\n";
        HTML_FlightPlan += "    seconds = Math.abs(seconds);\r\n";
        HTML_FlightPlan += "    El('DminusText').innerHTML = sign + Math.floor(seconds / 60) + ':' + ('0' + seconds % 60).slice(-2);\r\n";
        HTML_FlightPlan += "}\r\n";
        HTML_FlightPlan += "\r\n";
        // Copies arbitrary text by selecting it in a temporary textarea, since the copy command
        // works on the current selection.
        HTML_FlightPlan += "function CopyTextToClipboard(text) {\r\n";
        HTML_FlightPlan += "    var box = document.createElement('textarea');\r\n";
        HTML_FlightPlan += "    box.value = text;\r\n";
        HTML_FlightPlan += "    document.body.appendChild(box);\r\n";
        HTML_FlightPlan += "    box.select();\r\n";
        HTML_FlightPlan += "    document.execCommand('copy');\r\n";
        HTML_FlightPlan += "    document.body.removeChild(box);\r\n";
        HTML_FlightPlan += "}\r\n";
        HTML_FlightPlan += "\r\n";
        HTML_FlightPlan += "function CopyToClipboard(id) {\r\n";
        HTML_FlightPlan += "    El(id).select();\r\n";
        HTML_FlightPlan += "    document.execCommand('copy');\r\n";
        HTML_FlightPlan += "}\r\n";
        HTML_FlightPlan += "\r\n";
        // Times: hhmm text, wrapped at 24 hours like AddStringTimes/SubtractStringTimes; durations as h:mm
        HTML_FlightPlan += "function ToMinutes(hhmm) {\r\n";
        HTML_FlightPlan += "    var digits = String(hhmm).replace(':', '');\r\n";
        HTML_FlightPlan += "    return Math.floor(digits / 100) * 60 + digits % 100;\r\n";
        HTML_FlightPlan += "}\r\n";
        HTML_FlightPlan += "\r\n";
        // Wraps any minute count into one day first, so -15 gives "2345" and 1500 gives "0100".
        HTML_FlightPlan += "function ToHHMM(minutes) {\r\n";
        HTML_FlightPlan += "    minutes = ((minutes % 1440) + 1440) % 1440;\r\n";
        HTML_FlightPlan += "    return ('0' + Math.floor(minutes / 60)).slice(-2) + ('0' + minutes % 60).slice(-2);\r\n";
        HTML_FlightPlan += "}\r\n";
        HTML_FlightPlan += "\r\n";
        // Script versions of the Java helpers, wrapping at 24 hours the same way.
        HTML_FlightPlan += "function AddStringTimes(time1, time2) {\r\n";
        HTML_FlightPlan += "    return ToHHMM(ToMinutes(time1) + ToMinutes(time2));\r\n";
        HTML_FlightPlan += "}\r\n";
        HTML_FlightPlan += "\r\n";
        HTML_FlightPlan += "function SubtractStringTimes(time1, time2) {\r\n";
        HTML_FlightPlan += "    return ToHHMM(ToMinutes(time1) - ToMinutes(time2));\r\n";
        HTML_FlightPlan += "}\r\n";
        HTML_FlightPlan += "\r\n";
        // Unlike the Java Colonize, this takes minutes and keeps the sign: -75 gives "-1:15" and
        // 135 gives "2:15".
        HTML_FlightPlan += "function Colonize(minutes) {\r\n";
        HTML_FlightPlan += "    var sign = (minutes < 0) ? '-' : '';\r\n";
        HTML_FlightPlan += "    minutes = Math.abs(minutes);\r\n";
        HTML_FlightPlan += "    return sign + Math.floor(minutes / 60) + ':' + ('0' + minutes % 60).slice(-2);\r\n";
        HTML_FlightPlan += "}\r\n";
        HTML_FlightPlan += "\r\n";
        // One to four digits with minutes under 60; hours are not bounded, so callers that need a
        // clock time check that separately.
        HTML_FlightPlan += "function IsHHMM(text) {\r\n";
        HTML_FlightPlan += "    return /^\\d{1,4}$/.test(text) && text % 100 < 60;\r\n";
        HTML_FlightPlan += "}\r\n";
        HTML_FlightPlan += "\r\n";
        // The sun's elevation in whole degrees at waypoint n, minutes after 0000 UTC of the departure date
        HTML_FlightPlan += "function SunElevation(n, minutes) {\r\n";
        HTML_FlightPlan += "    var rad = Math.PI / 180;\r\n";
        // Date.UTC carries minutes past 1440 into the next day, and its months are 0-based, hence
        // the -1.
        HTML_FlightPlan += "    var days = Date.UTC(new Date().getUTCFullYear(), DepMonthNumeric - 1, DepDate, 0, minutes) / 86400000 - 10957.5;\r\n";
        HTML_FlightPlan += "    var anomaly = (357.529 + 0.98560028 * days) * rad;\r\n";
        HTML_FlightPlan += "    var longitude = (280.459 + 0.98564736 * days + 1.915 * Math.sin(anomaly) + 0.02 * Math.sin(2 * anomaly)) * rad;\r\n";
        HTML_FlightPlan += "    var obliquity = (23.439 - 0.00000036 * days) * rad;\r\n";
        HTML_FlightPlan += "    var rightAscension = Math.atan2(Math.cos(obliquity) * Math.sin(longitude), Math.cos(longitude));\r\n";
        HTML_FlightPlan += "    var declination = Math.asin(Math.sin(obliquity) * Math.sin(longitude));\r\n";
        // The waypoint's longitude enters the hour angle in degrees, east positive, matching the
        // signs set by the Java scan.
        HTML_FlightPlan += "    var hourAngle = (280.46061837 + 360.98564736629 * days + LonString[n]) * rad - rightAscension;\r\n";
        HTML_FlightPlan += "    var lat = LatString[n] * rad;\r\n";
        HTML_FlightPlan += "    return Math.round(Math.asin(Math.sin(lat) * Math.sin(declination) + Math.cos(lat) * Math.cos(declination) * Math.cos(hourAngle)) / rad);\r\n";
        HTML_FlightPlan += "}\r\n";
        HTML_FlightPlan += "\r\n";
        // Recomputes every waypoint's ETA from the entered off time, with local times from the UTC
        // offsets. The gate time is compared with the scheduled in as in AddTimesSection: a
        // wrapped difference under 1200 means early, otherwise late by the reverse difference.
        // Sched 1400 and gate 1330 give 0030 early; gate 1415 gives 2345, so late by 0015.
        HTML_FlightPlan += "function UpdateTimes() {\r\n";
        HTML_FlightPlan += "    var off = El('OffTimeBox').value;\r\n";
        // Rejects anything that is not a clock time under 2400 before touching any cell.
        HTML_FlightPlan += "    if (!IsHHMM(off) || off >= 2400) {\r\n";
        HTML_FlightPlan += "        alert('Enter the off time as hhmm');\r\n";
        HTML_FlightPlan += "        return;\r\n";
        HTML_FlightPlan += "    }\r\n";
        // Mirrors the value into the HOWGOZIT box so both boxes show the same off time.
        HTML_FlightPlan += "    El('HWGZT_OffTimeBox').value = off;\r\n";
        HTML_FlightPlan += "    var offMinutes = ToMinutes(off);\r\n";
        HTML_FlightPlan += "    for (var n = 1; n <= WptCount; n++) {\r\n";
        // Elapsed time is read back from the table cell's h:mm text, so that cell must keep a form
        // ToMinutes accepts.
        HTML_FlightPlan += "        var elapsed = ToMinutes(El('ET' + n).innerHTML);\r\n";
        HTML_FlightPlan += "        var eta = ToHHMM(offMinutes + elapsed);\r\n";
        HTML_FlightPlan += "        El('zETA' + n).innerHTML = eta;\r\n";
        HTML_FlightPlan += "        El('depETA' + n).innerHTML = AddStringTimes(eta, sDepUTC_offset);\r\n";
        HTML_FlightPlan += "        El('arrETA' + n).innerHTML = AddStringTimes(eta, sArrUTC_offset);\r\n";
        HTML_FlightPlan += "        El('SunAngle' + n).innerHTML = SunElevation(n, offMinutes + elapsed);\r\n";
        HTML_FlightPlan += "        El('HGZT_time' + n).innerHTML = eta;\r\n";
        HTML_FlightPlan += "    }\r\n";
        // Gate arrival is off time plus ETE plus taxi-in: 1730 + 0845 + 0012 gives 0227 the next
        // day.
        HTML_FlightPlan += "    var gateIn = ToHHMM(offMinutes + ToMinutes(sETE) + ToMinutes(sTaxiIn));\r\n";
        HTML_FlightPlan += "    El('zETAgate').innerHTML = gateIn;\r\n";
        HTML_FlightPlan += "    El('depETAgate').innerHTML = AddStringTimes(gateIn, sDepUTC_offset);\r\n";
        HTML_FlightPlan += "    El('arrETAgate').innerHTML = AddStringTimes(gateIn, sArrUTC_offset);\r\n";
        HTML_FlightPlan += "    var lateOrEarly = SubtractStringTimes(sSchedIn, gateIn);\r\n";
        HTML_FlightPlan += "    if (lateOrEarly == '0000') {\r\n";
        HTML_FlightPlan += "        El('TimeDelta').innerHTML = lateOrEarly;\r\n";
        HTML_FlightPlan += "        El('EarlyOrLate').innerHTML = 'On Time';\r\n";
        // Four-digit strings compare in the same order as the numbers they hold.
        HTML_FlightPlan += "    } else if (lateOrEarly < '1200') {\r\n";
        HTML_FlightPlan += "        El('TimeDelta').innerHTML = lateOrEarly;\r\n";
        HTML_FlightPlan += "        El('EarlyOrLate').innerHTML = 'Early';\r\n";
        HTML_FlightPlan += "    } else {\r\n";
        HTML_FlightPlan += "        El('TimeDelta').innerHTML = SubtractStringTimes(gateIn, sSchedIn);\r\n";
        HTML_FlightPlan += "        El('EarlyOrLate').innerHTML = 'Late';\r\n";
        HTML_FlightPlan += "    }\r\n";
        HTML_FlightPlan += "    El('HGZT_Off_Z_Time').innerHTML = ToHHMM(offMinutes);\r\n";
        HTML_FlightPlan += "    El('HGZT_Z_ETA').innerHTML = AddStringTimes(off, sETE);\r\n";
        // The local arrival ETA is derived from the UTC ETA span written just above, so this line
        // must follow it.
        HTML_FlightPlan += "    El('HGZT_LCL_ETA').innerHTML = AddStringTimes(El('HGZT_Z_ETA').innerHTML, sArrUTC_offset);\r\n";
        HTML_FlightPlan += "    StorePage();\r\n";
        HTML_FlightPlan += "}\r\n";
        HTML_FlightPlan += "\r\n";
        // The HOWGOZIT box copies into the Times box first, since UpdateTimes reads only that one.
        HTML_FlightPlan += "function HWGZT_UpdateTimes() {\r\n";
        HTML_FlightPlan += "    El('OffTimeBox').value = El('HWGZT_OffTimeBox').value;\r\n";
        HTML_FlightPlan += "    UpdateTimes();\r\n";
        HTML_FlightPlan += "}\r\n";
        HTML_FlightPlan += "\r\n";
        // Local times are UTC plus the plan's offsets, not the device's time zone.
        HTML_FlightPlan += "function GetCurrentTime() {\r\n";
        HTML_FlightPlan += "    var now = new Date();\r\n";
        HTML_FlightPlan += "    var utc = ToHHMM(now.getUTCHours() * 60 + now.getUTCMinutes());\r\n";
        HTML_FlightPlan += "    El('CurrentUTC').innerHTML = utc;\r\n";
        HTML_FlightPlan += "    El('CurrentDep').innerHTML = AddStringTimes(utc, sDepUTC_offset);\r\n";
        HTML_FlightPlan += "    El('CurrentArr').innerHTML = AddStringTimes(utc, sArrUTC_offset);\r\n";
        HTML_FlightPlan += "}\r\n";
        HTML_FlightPlan += "\r\n";
        // Names every missing input instead of computing; otherwise subtracts or adds the offset
        // to the waypoint time.
        HTML_FlightPlan += "function CalcBeforeAfterTimes() {\r\n";
        HTML_FlightPlan += "    var delta = El('BeforeAfterTimeDelta').value;\r\n";
        HTML_FlightPlan += "    var direction = El('BeforeOrAfterRef').value;\r\n";
        HTML_FlightPlan += "    var time = El('BeforeAfterRefTime').value;\r\n";
        HTML_FlightPlan += "    var missing = [];\r\n";
        HTML_FlightPlan += "    if (delta == '') missing.push('the offset');\r\n";
        HTML_FlightPlan += "    if (direction == '') missing.push('before or after');\r\n";
        HTML_FlightPlan += "    if (time == '') missing.push('the waypoint time');\r\n";
        HTML_FlightPlan += "    if (missing.length > 0) {\r\n";
        HTML_FlightPlan += "        El('BeforeAfterResult').innerHTML = 'Enter ' + missing.join(', ');\r\n";
        HTML_FlightPlan += "    } else if (direction == 'before') {\r\n";
        HTML_FlightPlan += "        El('BeforeAfterResult').innerHTML = SubtractStringTimes(time, delta);\r\n";
        HTML_FlightPlan += "    } else {\r\n";
        HTML_FlightPlan += "        El('BeforeAfterResult').innerHTML = AddStringTimes(time, delta);\r\n";
        HTML_FlightPlan += "    }\r\n";
        HTML_FlightPlan += "}\r\n";
        HTML_FlightPlan += "\r\n";
        // Shifts every LATT by the ETE change in the opposite direction: an ETE raised from 0845
        // to 0915 is 30 minutes longer, so a LATT of 1230 becomes 1200. Entries marked noext show
        // none.
        HTML_FlightPlan += "function FindNewLATT() {\r\n";
        HTML_FlightPlan += "    var newETE = El('newETE_input').value;\r\n";
        HTML_FlightPlan += "    if (!IsHHMM(newETE)) {\r\n";
        HTML_FlightPlan += "        El('LATT_source').innerHTML = 'Enter the updated ETE as hmm.';\r\n";
        HTML_FlightPlan += "        return;\r\n";
        HTML_FlightPlan += "    }\r\n";
        HTML_FlightPlan += "    var change = ToMinutes(newETE) - ToMinutes(sETE);\r\n";
        HTML_FlightPlan += "    for (var i = 0; i <= LATTpilotCount; i++) {\r\n";
        // Indices 0 to LATTpilotCount line up with the spans that AddLATTCalc wrote.
        HTML_FlightPlan += "        El('LATT' + i).innerHTML = ToHHMM(ToMinutes(OrigLattTimesList[i]) - change);\r\n";
        HTML_FlightPlan += "        El('LATText' + i).innerHTML = (OrigExtLattTimesList[i] == 'noext') ? 'none' : ToHHMM(ToMinutes(OrigExtLattTimesList[i]) - change);\r\n";
        HTML_FlightPlan += "    }\r\n";
        HTML_FlightPlan += "    El('LATT_source').innerHTML = 'LATT for the updated ETE ' + Colonize(ToMinutes(newETE)) + ' (original ETE ' + Colonize(ToMinutes(sETE)) + ')';\r\n";
        HTML_FlightPlan += "}\r\n";
        HTML_FlightPlan += "\r\n";
        // Waypoint reports, entered from the Times table or the HOWGOZIT, shown in both
        HTML_FlightPlan += "function OpenWptEntry(n) {\r\n";
        HTML_FlightPlan += "    var show = (El('TimesRow' + n + 'Input').className == 'hidden');\r\n";
        HTML_FlightPlan += "    El('TimesRow' + n + 'Input').className = show ? '' : 'hidden';\r\n";
        HTML_FlightPlan += "    El('CommentRow' + n + 'Input').className = show ? '' : 'hidden';\r\n";
        HTML_FlightPlan += "    if (show) El('ATA' + n).focus();\r\n";
        HTML_FlightPlan += "}\r\n";
        HTML_FlightPlan += "\r\n";
        HTML_FlightPlan += "function EnterWptReport(n) {\r\n";
        HTML_FlightPlan += "    RecordReport(n, El('ATA' + n).value, El('ActFuel' + n).value, El('Comment' + n).value);\r\n";
        HTML_FlightPlan += "}\r\n";
        HTML_FlightPlan += "\r\n";
        HTML_FlightPlan += "function OpenHGZTWptEntry(n) {\r\n";
        HTML_FlightPlan += "    var show = (El('HGZT1LogEntry' + n).className == 'hidden');\r\n";
        HTML_FlightPlan += "    El('HGZT1LogEntry' + n).className = show ? '' : 'hidden';\r\n";
        HTML_FlightPlan += "    El('HGZT2LogEntry' + n).className = show ? '' : 'hidden';\r\n";
        HTML_FlightPlan += "    if (show) El('HGZT_ATA' + n).focus();\r\n";
        HTML_FlightPlan += "}\r\n";
        HTML_FlightPlan += "\r\n";
        HTML_FlightPlan += "function HWGZT_EnterWptReport(n) {\r\n";
        HTML_FlightPlan += "    RecordReport(n, El('HGZT_ATA' + n).value, El('HGZT_ActFuel' + n).value, El('HGZT_Comment' + n).value);\r\n";
        HTML_FlightPlan += "}\r\n";
        HTML_FlightPlan += "\r\n";
        // Shared by the Times table and HOWGOZIT entry paths and by import, so a report always
        // updates both places. Nothing happens when all three fields are empty. Commas in comments
        // become spaces so exported comma-separated lines keep four fields.
        HTML_FlightPlan += "function RecordReport(n, time, fuel, comment) {\r\n";
        HTML_FlightPlan += "    if (time == '' && fuel == '' && comment == '') return;\r\n";
        HTML_FlightPlan += "    comment = comment.replace(/,/g, ' ');\r\n";
        HTML_FlightPlan += "    var timeDelta = '';\r\n";
        HTML_FlightPlan += "    if (time != '') {\r\n";
        // The time delta is folded into -720 to 719 minutes so it works across midnight: ATA 0005
        // against ETA 2355 gives +10.
        HTML_FlightPlan += "        var minutes = ((ToMinutes(time) - ToMinutes(El('zETA' + n).innerHTML) + 720) % 1440 + 1440) % 1440 - 720;\r\n";
        HTML_FlightPlan += "        timeDelta = ((minutes < 0) ? '' : '+') + minutes;\r\n";
        HTML_FlightPlan += "    }\r\n";
        HTML_FlightPlan += "    var fuelDelta = '';\r\n";
        HTML_FlightPlan += "    if (fuel != '') {\r\n";
        // Planned fuel is parsed from the FRMG cell's text, where parseFloat skips the leading
        // non-breaking space; 45.3 entered against 43.8 gives "+1.5".
        HTML_FlightPlan += "        fuelDelta = (fuel - parseFloat(El('FRMG' + n).textContent)).toFixed(1);\r\n";
        HTML_FlightPlan += "        if (fuelDelta.charAt(0) != '-') fuelDelta = '+' + fuelDelta;\r\n";
        HTML_FlightPlan += "    }\r\n";
        HTML_FlightPlan += "    El('ATAdisp' + n).innerHTML = time;\r\n";
        HTML_FlightPlan += "    El('TimeDeltadisp' + n).innerHTML = timeDelta;\r\n";
        HTML_FlightPlan += "    El('ActFueldisp' + n).innerHTML = fuel;\r\n";
        HTML_FlightPlan += "    El('FuelDeltadisp' + n).innerHTML = fuelDelta;\r\n";
        // Class chosen by sign for day and night styling; an empty delta counts as positive.
        HTML_FlightPlan += "    El('FuelDeltadisp' + n).className = (fuelDelta.charAt(0) == '-') ? 'NegativeFuelDelta' : 'PositiveFuelDelta';\r\n";
        // textContent keeps the comment from being read as markup.
        HTML_FlightPlan += "    El('CommentRowComment' + n).textContent = comment;\r\n";
        HTML_FlightPlan += "    El('TimesRow' + n + 'Input').className = 'hidden';\r\n";
        HTML_FlightPlan += "    El('CommentRow' + n + 'Input').className = 'hidden';\r\n";
        HTML_FlightPlan += "    El('TimesRow' + n + 'Report').className = '';\r\n";
        HTML_FlightPlan += "    El('CommentRow' + n + 'Report').className = '';\r\n";
        HTML_FlightPlan += "    El('HGZT1LogEntry' + n).className = 'hidden';\r\n";
        HTML_FlightPlan += "    El('HGZT2LogEntry' + n).className = 'hidden';\r\n";
        HTML_FlightPlan += "    El('HGZT1LogDisplay' + n).innerHTML = '  ATA ' + time + '  FUEL ' + fuel;\r\n";
        // The time and fuel deltas are wrapped in spans classed by sign for the HOWGOZIT display.
        HTML_FlightPlan += "    El('HGZT2LogDisplay' + n).innerHTML = '  <span class=\"' + ((timeDelta.charAt(0) == '-') ? 'HGZT_NegativeDelta' : 'HGZT_PositiveDelta') + '\">' + timeDelta + '</span>'\r\n";
        HTML_FlightPlan += "        + '  <span class=\"' + ((fuelDelta.charAt(0) == '-') ? 'HGZT_NegativeDelta' : 'HGZT_PositiveDelta') + '\">' + fuelDelta + '</span>';\r\n";
        HTML_FlightPlan += "    El('HGZT3LogDisplay' + n).textContent = '  ' + comment;\r\n";
        HTML_FlightPlan += "    El('HGZT1LogDisplay' + n).className = '';\r\n";
        HTML_FlightPlan += "    El('HGZT2LogDisplay' + n).className = '';\r\n";
        HTML_FlightPlan += "    El('HGZT3LogDisplay' + n).className = 'HGZT_Comment';\r\n";
        HTML_FlightPlan += "    StorePage();\r\n";
        HTML_FlightPlan += "}\r\n";
        HTML_FlightPlan += "\r\n";
        // Toggles a check mark on waypoint n's HOWGOZIT row and stores the page.
        HTML_FlightPlan += "function CheckLatLong(n) {\r\n";
        HTML_FlightPlan += "    if (El('WptStatus' + n).className == 'WptChecked') {\r\n";
        HTML_FlightPlan += "        El('WptStatus' + n).className = '';\r\n";
        HTML_FlightPlan += "        El('WptStatus' + n).innerHTML = ' ';\r\n";
        HTML_FlightPlan += "    } else {\r\n";
        HTML_FlightPlan += "        El('WptStatus' + n).className = 'WptChecked';\r\n";
        HTML_FlightPlan += "        El('WptStatus' + n).innerHTML = '&#10003;';\r\n";
        HTML_FlightPlan += "    }\r\n";
        HTML_FlightPlan += "    StorePage();\r\n";
        HTML_FlightPlan += "}\r\n";
        HTML_FlightPlan += "\r\n";
        // Exports one line "n,ATA,fuel,comment" per waypoint whose report row is showing, then
        // draws a QR code of a mailto link that carries the lines as the body.
        HTML_FlightPlan += "function CreateReportList() {\r\n";
        HTML_FlightPlan += "    var lines = [];\r\n";
        HTML_FlightPlan += "    for (var n = 1; n <= WptCount; n++) {\r\n";
        HTML_FlightPlan += "        if (El('TimesRow' + n + 'Report').className != 'hidden') {\r\n";
        // Fields are taken from the display cells, so the export holds exactly what is shown.
        HTML_FlightPlan += "            lines.push(n + ',' + El('ATAdisp' + n).innerHTML + ',' + El('ActFueldisp' + n).innerHTML + ',' + El('CommentRowComment' + n).textContent);\r\n";
        HTML_FlightPlan += "        }\r\n";
        HTML_FlightPlan += "    }\r\n";
        HTML_FlightPlan += "    El('RptPointsOutBox').value = lines.join('\\n');\r\n";
        HTML_FlightPlan += "    El('WptRptQRCode').innerHTML = '';\r\n";
        HTML_FlightPlan += "    new QRCode(El('WptRptQRCode'), 'mailto:?body=' + encodeURIComponent(El('RptPointsOutBox').value));\r\n";
        HTML_FlightPlan += "}\r\n";
        HTML_FlightPlan += "\r\n";
        // Accepts only lines with exactly four fields, a waypoint number from 1 to WptCount, an
        // empty or valid hhmm time and numeric fuel; each accepted line overwrites that waypoint's
        // report.
        HTML_FlightPlan += "function ImportReportData() {\r\n";
        HTML_FlightPlan += "    var lines = El('RptPointsInputBox').value.split('\\n');\r\n";
        HTML_FlightPlan += "    for (var i = 0; i < lines.length; i++) {\r\n";
        // Carriage returns from pasted text are removed before splitting on commas.
        HTML_FlightPlan += "        var fields = lines[i].replace('\\r', '').split(',');\r\n";
        HTML_FlightPlan += "        if (fields.length == 4 && /^\\d+$/.test(fields[0]) && fields[0] >= 1 && fields[0] <= WptCount\r\n";
        HTML_FlightPlan += "                && (fields[1] == '' || IsHHMM(fields[1])) && !isNaN(fields[2])) {\r\n";
        HTML_FlightPlan += "            RecordReport(Number(fields[0]), fields[1], fields[2], fields[3]);\r\n";
        HTML_FlightPlan += "        }\r\n";
        HTML_FlightPlan += "    }\r\n";
        HTML_FlightPlan += "}\r\n";
        HTML_FlightPlan += "\r\n";
        // Rest breaks: the window runs from off + After T.O. to off + ETE - Before Land
        HTML_FlightPlan += "function FillBreakTable(pattern, off, start, lengths) {\r\n";
        HTML_FlightPlan += "    var time = start;\r\n";
        HTML_FlightPlan += "    for (var k = 1; k <= lengths.length + 1; k++) {\r\n";
        // The nearest waypoint is found by planned time, off plus its ET cell, searched from
        // waypoint 1.
        HTML_FlightPlan += "        var nearest = 1;\r\n";
        HTML_FlightPlan += "        for (var n = 2; n <= WptCount; n++) {\r\n";
        HTML_FlightPlan += "            if (Math.abs(off + ToMinutes(El('ET' + n).innerHTML) - time) < Math.abs(off + ToMinutes(El('ET' + nearest).innerHTML) - time)) nearest = n;\r\n";
        HTML_FlightPlan += "        }\r\n";
        HTML_FlightPlan += "        El('z' + pattern + '_time' + k).innerHTML = ToHHMM(time);\r\n";
        HTML_FlightPlan += "        El('d' + pattern + '_time' + k).innerHTML = AddStringTimes(ToHHMM(time), sDepUTC_offset);\r\n";
        HTML_FlightPlan += "        El('a' + pattern + '_time' + k).innerHTML = AddStringTimes(ToHHMM(time), sArrUTC_offset);\r\n";
        HTML_FlightPlan += "        El(pattern + '_SunBreak' + k).innerHTML = SunElevation(nearest, time);\r\n";
        HTML_FlightPlan += "        if (k <= lengths.length) {\r\n";
        HTML_FlightPlan += "            El(pattern + '_BreakLength' + k).innerHTML = Colonize(lengths[k - 1]);\r\n";
        HTML_FlightPlan += "            time += lengths[k - 1];\r\n";
        HTML_FlightPlan += "        }\r\n";
        HTML_FlightPlan += "    }\r\n";
        HTML_FlightPlan += "}\r\n";
        HTML_FlightPlan += "\r\n";
        // The break window runs from the off time plus After T.O. to off plus ETE minus Before
        // Land. Off 1730 (1050 min), ETE 0845 (525), After T.O. 20 and Before Land 50 give start
        // 1070 and length 455: thirds of 151, 151 and 153, quarters of 113, 113, 113 and 116. The
        // last break takes the remainder, so the pieces always fill the window.
        HTML_FlightPlan += "function UpdateBreaks() {\r\n";
        // The planned off time is used until an off time has been entered.
        HTML_FlightPlan += "    var off = ToMinutes((El('OffTimeBox').value != '') ? El('OffTimeBox').value : sPlannedOff);\r\n";
        HTML_FlightPlan += "    var start = off + ToMinutes(El('StartBreaksBox').value);\r\n";
        HTML_FlightPlan += "    var length = off + ToMinutes(sETE) - ToMinutes(El('EndBreaksBox').value) - start;\r\n";
        // A window with no length stops before any table is written.
        HTML_FlightPlan += "    if (length <= 0) {\r\n";
        HTML_FlightPlan += "        El('BackLateWarningArea').innerHTML = 'The break window has no length: check After T.O. and Before Land.';\r\n";
        HTML_FlightPlan += "        return;\r\n";
        HTML_FlightPlan += "    }\r\n";
        HTML_FlightPlan += "    El('BackLateWarningArea').innerHTML = '';\r\n";
        HTML_FlightPlan += "    var third = Math.floor(length / 3);\r\n";
        HTML_FlightPlan += "    FillBreakTable('AAA', off, start, [third, third, length - 2 * third]);\r\n";
        HTML_FlightPlan += "    var quarter = Math.floor(length / 4);\r\n";
        HTML_FlightPlan += "    FillBreakTable('AAAA', off, start, [quarter, quarter, quarter, length - 3 * quarter]);\r\n";
        // Minimums are read as hhmm, so the default 145 is 105 minutes and 130 is 90. Only Land
        // and Monitor have minimums, so a Relief break never raises an alert.
        HTML_FlightPlan += "    var minimum = { Land: ToMinutes(El('MinLPBox').value), Monitor: ToMinutes(El('MinMonitorBox').value) };\r\n";
        HTML_FlightPlan += "    var alerts = [];\r\n";
        HTML_FlightPlan += "    for (var k = 1; k <= 3; k++) {\r\n";
        HTML_FlightPlan += "        var pilot = El('Break' + k + 'Pilot').value;\r\n";
        // The lengths checked match the AAA table: two thirds and the remainder.
        HTML_FlightPlan += "        var breakLength = (k < 3) ? third : length - 2 * third;\r\n";
        HTML_FlightPlan += "        if (pilot in minimum && breakLength < minimum[pilot]) {\r\n";
        HTML_FlightPlan += "            alerts.push('Break ' + k + ': the ' + pilot + ' pilot break of ' + Colonize(breakLength) + ' is under ' + Colonize(minimum[pilot]) + '.');\r\n";
        HTML_FlightPlan += "        }\r\n";
        HTML_FlightPlan += "    }\r\n";
        HTML_FlightPlan += "    El('Alert3Man').innerHTML = alerts.join('<br />');\r\n";
        // With a Break A of a minutes, the two B breaks share what is left: "140" (100 minutes) in
        // a 455-minute window gives b = 127 and a last break of 128.
        HTML_FlightPlan += "    if (El('ABreakLengthBox').value != '') {\r\n";
        HTML_FlightPlan += "        var a = ToMinutes(El('ABreakLengthBox').value);\r\n";
        HTML_FlightPlan += "        var b = Math.floor((length - 2 * a) / 2);\r\n";
        // A Break B of zero or less leaves the uneven tables unchanged and shows a warning
        // instead.
        HTML_FlightPlan += "        if (b <= 0) {\r\n";
        HTML_FlightPlan += "            El('BackLateWarningArea').innerHTML = 'Break B has no length: Break A is too long for the break window.';\r\n";
        HTML_FlightPlan += "        } else {\r\n";
        HTML_FlightPlan += "            FillBreakTable('AABB', off, start, [a, a, b, length - 2 * a - b]);\r\n";
        HTML_FlightPlan += "            FillBreakTable('ABBA', off, start, [a, b, length - 2 * a - b, a]);\r\n";
        HTML_FlightPlan += "        }\r\n";
        HTML_FlightPlan += "    }\r\n";
        HTML_FlightPlan += "    StorePage();\r\n";
        HTML_FlightPlan += "}\r\n";
        HTML_FlightPlan += "\r\n";
        HTML_FlightPlan += "function Clear3Man() {\r\n";
        HTML_FlightPlan += "    El('Alert3Man').innerHTML = '';\r\n";
        HTML_FlightPlan += "}\r\n";
        HTML_FlightPlan += "\r\n";
        // Calculators: crosswind, unit conversions and the time totaler
        HTML_FlightPlan += "function WindComponents(kind, speed, angle) {\r\n";
        HTML_FlightPlan += "    var headwind = Math.round(speed * Math.cos(angle));\r\n";
        HTML_FlightPlan += "    El(kind + 'Headwind').innerHTML = Math.abs(headwind);\r\n";
        HTML_FlightPlan += "    El(kind + 'Crosswind').innerHTML = Math.abs(Math.round(speed * Math.sin(angle)));\r\n";
        HTML_FlightPlan += "    El(kind + 'HeadwindLabel').innerHTML = (headwind < 0) ? '&nbsp;Tailwind' : '&nbsp;Headwind';\r\n";
        HTML_FlightPlan += "    El(kind + 'HeadwindLabel').className = (headwind < 0) ? 'tailwind' : '';\r\n";
        HTML_FlightPlan += "}\r\n";
        HTML_FlightPlan += "\r\n";
        // Converts the wind to magnetic, in knots, and fills the steady and, when a gust is
        // entered, the gust components. East variation is subtracted, so 270 with 10 E gives 260;
        // m/s values are multiplied by 1.94384. Returns false so the form never submits.
        HTML_FlightPlan += "function GetWinds() {\r\n";
        HTML_FlightPlan += "    El('GustUnits').innerHTML = El('WindUnits').value;\r\n";
        HTML_FlightPlan += "    if (El('RunwayDirection').value == '' || El('WindDirection').value == '' || El('SteadyWind').value == '') return false;\r\n";
        HTML_FlightPlan += "    var knots = (El('WindUnits').value == 'm/s') ? 1.94384 : 1;\r\n";
        HTML_FlightPlan += "    var variation = Number(El('MagVar').value);\r\n";
        HTML_FlightPlan += "    if (El('MagVarEorW').value == 'E') variation = -variation;\r\n";
        // The direction wraps into 0-359: 005 with 10 E becomes 355.
        HTML_FlightPlan += "    var direction = Math.round(((Number(El('WindDirection').value) + variation) % 360 + 360) % 360);\r\n";
        HTML_FlightPlan += "    var steady = Math.round(El('SteadyWind').value * knots);\r\n";
        HTML_FlightPlan += "    var angle = (direction - El('RunwayDirection').value) * Math.PI / 180;\r\n";
        // Direction padded to three digits and speed to two, as in 060/08.
        HTML_FlightPlan += "    El('MagWinds').innerHTML = ('00' + direction).slice(-3) + '/' + ('0' + steady).slice(-2);\r\n";
        HTML_FlightPlan += "    WindComponents('Steady', steady, angle);\r\n";
        HTML_FlightPlan += "    if (El('Gust').value != '') {\r\n";
        HTML_FlightPlan += "        var gust = Math.round(El('Gust').value * knots);\r\n";
        // The gust is appended in the same two-digit form, as in 060/08G15.
        HTML_FlightPlan += "        El('MagWinds').innerHTML += 'G' + ('0' + gust).slice(-2);\r\n";
        HTML_FlightPlan += "        WindComponents('Gust', gust, angle);\r\n";
        HTML_FlightPlan += "    }\r\n";
        HTML_FlightPlan += "    return false;\r\n";
        HTML_FlightPlan += "}\r\n";
        HTML_FlightPlan += "\r\n";
        HTML_FlightPlan += "function ClearCrosswindCalculator() {\r\n";
        HTML_FlightPlan += "    var boxes = ['RunwayDirection', 'WindDirection', 'SteadyWind', 'Gust', 'MagVar'];\r\n";
        HTML_FlightPlan += "    for (var i = 0; i < boxes.length; i++) El(boxes[i]).value = '';\r\n";
        HTML_FlightPlan += "    var results = ['MagWinds', 'SteadyHeadwind', 'SteadyCrosswind', 'GustHeadwind', 'GustCrosswind', 'GustUnits'];\r\n";
        HTML_FlightPlan += "    for (var j = 0; j < results.length; j++) El(results[j]).innerHTML = '';\r\n";
        HTML_FlightPlan += "    El('SteadyHeadwindLabel').innerHTML = '&nbsp;Headwind';\r\n";
        HTML_FlightPlan += "    El('SteadyHeadwindLabel').className = '';\r\n";
        HTML_FlightPlan += "    El('GustHeadwindLabel').innerHTML = '&nbsp;Headwind';\r\n";
        HTML_FlightPlan += "    El('GustHeadwindLabel').className = '';\r\n";
        HTML_FlightPlan += "}\r\n";
        HTML_FlightPlan += "\r\n";
        HTML_FlightPlan += "function ConvertMeters() {\r\n";
        // 3.28084 feet per meter, rounded to whole feet; empty input leaves the answer unchanged.
        HTML_FlightPlan += "    if (El('MetersInput').value != '') El('ConvertMetersAnswer').innerHTML = Math.round(El('MetersInput').value * 3.28084) + ' ft';\r\n";
        HTML_FlightPlan += "}\r\n";
        HTML_FlightPlan += "\r\n";
        HTML_FlightPlan += "function ClearConvertMeters() {\r\n";
        HTML_FlightPlan += "    El('MetersInput').value = '';\r\n";
        HTML_FlightPlan += "    El('ConvertMetersAnswer').innerHTML = '';\r\n";
        HTML_FlightPlan += "}\r\n";
        HTML_FlightPlan += "\r\n";
        HTML_FlightPlan += "function mps_to_knts() {\r\n";
        HTML_FlightPlan += "    if (El('mps').value != '') El('KnotsOutput').innerHTML = Math.round(El('mps').value * 1.94384) + ' kts';\r\n";
        HTML_FlightPlan += "}\r\n";
        HTML_FlightPlan += "\r\n";
        HTML_FlightPlan += "function clear_mps_to_knts() {\r\n";
        HTML_FlightPlan += "    El('mps').value = '';\r\n";
        HTML_FlightPlan += "    El('KnotsOutput').innerHTML = '';\r\n";
        HTML_FlightPlan += "}\r\n";
        HTML_FlightPlan += "\r\n";
        HTML_FlightPlan += "function CtoF() {\r\n";
        HTML_FlightPlan += "    if (El('Cinput').value != '') El('Foutput').innerHTML = Math.round(El('Cinput').value * 9 / 5 + 32) + ' F';\r\n";
        HTML_FlightPlan += "}\r\n";
        HTML_FlightPlan += "\r\n";
        HTML_FlightPlan += "function clear_CtoF() {\r\n";
        HTML_FlightPlan += "    El('Cinput').value = '';\r\n";
        HTML_FlightPlan += "    El('Foutput').innerHTML = '';\r\n";
        HTML_FlightPlan += "}\r\n";
        HTML_FlightPlan += "\r\n";
        // Adds or subtracts an hhmm entry to the signed h:mm total: 1:30 plus 45 gives 2:15, and
        // 0:30 minus 100 gives -0:30. Invalid entries are ignored and the box is cleared only
        // after a change.
        HTML_FlightPlan += "function ChangeTotal(sign) {\r\n";
        HTML_FlightPlan += "    var entry = El('TotalerInput').value;\r\n";
        HTML_FlightPlan += "    if (!IsHHMM(entry)) return;\r\n";
        HTML_FlightPlan += "    var shown = El('TotalerTotal').innerHTML;\r\n";
        // A leading minus is stripped before ToMinutes and reapplied, because ToMinutes would read
        // "-0:30" as -90.
        HTML_FlightPlan += "    var total = (shown.charAt(0) == '-') ? -ToMinutes(shown.substring(1)) : ToMinutes(shown);\r\n";
        HTML_FlightPlan += "    El('TotalerTotal').innerHTML = Colonize(total + sign * ToMinutes(entry));\r\n";
        HTML_FlightPlan += "    El('TotalerInput').value = '';\r\n";
        HTML_FlightPlan += "}\r\n";
        HTML_FlightPlan += "\r\n";
        HTML_FlightPlan += "function AddToTotal() {\r\n";
        HTML_FlightPlan += "    ChangeTotal(1);\r\n";
        HTML_FlightPlan += "}\r\n";
        HTML_FlightPlan += "\r\n";
        HTML_FlightPlan += "function SubtractFromTotal() {\r\n";
        HTML_FlightPlan += "    ChangeTotal(-1);\r\n";
        HTML_FlightPlan += "}\r\n";
        HTML_FlightPlan += "\r\n";
        // Resets to 0:00; an empty total also reads as 0 in ChangeTotal.
        HTML_FlightPlan += "function ClearTimeTotaler() {\r\n";
        HTML_FlightPlan += "    El('TotalerTotal').innerHTML = '0:00';\r\n";
        HTML_FlightPlan += "}\r\n";
	}

	/**
	 * Appends the QR code library whole, read from its jar on the class path, so the saved page
	 * draws its QR codes offline.
	 */
	public static void GetHTMLpartC()
	{
        // getResourceAsStream returns null when the resource is not on the class path, and
        // readAllBytes on it then throws NullPointerException. The text is decoded as UTF-8 and
        // lands inside the open script element, after the page's own functions.
        try (InputStream QRlibrary = FlightPlanConverter.class.getResourceAsStream("/META-INF/resources/webjars/qrcodejs/07f829d/qrcode.min.js")) {
            HTML_FlightPlan += new String(QRlibrary.readAllBytes(), StandardCharsets.UTF_8) + "\r\n";
        } catch (IOException e) {
            // main catches only IOException, so this unchecked wrapper propagates out of it.
            throw new UncheckedIOException(e);
        }
	}

    static void GetHTMLpartD() {
        // Closes the head and builds the page body up to the point where the table of contents begins.
        HTML_FlightPlan += "</script>\r\n";
        // Closes the script element that GetHTMLpartA left open, so parts B and C must have run
        // before this.
        HTML_FlightPlan += "</head>\r\n";
        // Starts in day mode; loading runs PageOpenScript and leaving runs ClosureWarning, both
        // written by GetHTMLpartB.
        HTML_FlightPlan += "<body class=\"day\" onload=\"PageOpenScript()\" onbeforeunload=\"return ClosureWarning()\">\r\n";
        HTML_FlightPlan += "<div id=\"menu\">\r\n";
        HTML_FlightPlan += "    <ul>\r\n";
        HTML_FlightPlan += "        <li><br /><br /><br /><br /></li>\r\n";
        // The countdown box is prefilled with the planned out time, escaped because it is plan
        // text.
        HTML_FlightPlan += "        <li id=\"DminusTime\" class=\"DminusTimerHide\"><div id=\"DminusText\"></div><input id=\"TimerInput\" type=\"number\" value=\"" + escapeHtml(sPlannedOut) + "\" maxlength=\"4\" oninput=\"InitializeDminusTimer()\"/>UTC</li>\r\n";
        // Menu links target anchors written elsewhere: TopOfPage and FlightPlanText below, Times
        // in AddTimesSection, and the rest near the end of ConvertFlightPlanToHTML.
        HTML_FlightPlan += "        <li><a href=\"#TopOfPage\">Top</a></li>\r\n";
        HTML_FlightPlan += "        <li><a href=\"#FlightPlanText\">Flight Plan</a></li>\r\n";
        HTML_FlightPlan += "        <li><a href=\"#Times\">Times</a></li>\r\n";
        HTML_FlightPlan += "        <li><a href=\"#RouteExtract\">Route Extract</a></li>\r\n";
        HTML_FlightPlan += "        <li><a href='#WptRptData'>Report Data</a></li>\r\n";
        HTML_FlightPlan += "        <li><a href='#Calculators'>Calculators</a></li>\r\n";
        HTML_FlightPlan += "        <li><a href=\"#Help\">Help</a></li>\r\n";
        HTML_FlightPlan += "        <li><input id=\"HighlightButton\" type=\"button\" onclick=\"HighlightText()\" value=\"Highlight\"/></li>\r\n";
        HTML_FlightPlan += "        <li><input id=\"UnHighlightButton\" type=\"button\" onclick=\"UnHighlightText()\" value=\"Unhighlight\"/></li>\r\n";
        HTML_FlightPlan += "        <li><input id=\"DayNightButton\" type=\"button\" onclick=\"ToggleNightDay()\" value=\"Day/Night\"/></li>\r\n";
        HTML_FlightPlan += "        <li><input id=\"ToggleTimerButton\" type=\"button\" onclick=\"ToggleTimer()\" value=\"Start timer\"/></li>\r\n";
        HTML_FlightPlan += "    </ul>\r\n";
        HTML_FlightPlan += "</div>\r\n";
        HTML_FlightPlan += "<div id=\"ToggleMenuButtonDiv\">\r\n";
        HTML_FlightPlan += "    <input id=\"ToggleMenuButton\" type=\"button\" onclick=\"ToggleSideMenu()\" value=\"Hide Nav Bar\" class=\"ToggleMenuButtons\"/>\r\n";
        HTML_FlightPlan += "</div>\r\n";
        HTML_FlightPlan += "<div id=\"main\">\r\n";
        HTML_FlightPlan += "<a id=\"TopOfPage\"> </a>\r\n";
        // Shown until PageOpenScript hides it, so it reaches readers whose viewer does not run the
        // script.
        HTML_FlightPlan += "<div id=\"JavascriptWarning\">\r\n";
        HTML_FlightPlan += "    <h1>Attention:</h1>\r\n";
        HTML_FlightPlan += "    <p>There is currently a functionality error with Apple iOS13 which is preventing saving HOWGOZIT information. The entire flight plan text is present, but the dynamic functionality will not work. The problem is being addressed by Apple, but in the interim please follow the steps below to be able to save and share flight plan information.</p>\r\n";
        HTML_FlightPlan += "    <p><strong>How to save this flight plan in Adobe Acrobat:</strong></p>\r\n";
        HTML_FlightPlan += "       <ul>\r\n";
        HTML_FlightPlan += "           <li style=\"padding-bottom:5px\">Tap on the icon that looks like a square coming out of it in the upper right corner of the screen. In iOS 13 you can tap and hold on the attachment in the e-mail and choose &quot;Share&quot; to get to the save menu.</li>\r\n";
        HTML_FlightPlan += "           <li style=\"padding-bottom:5px\">Choose &quot;Save to Files&quot;. If this option is not present, scroll down the menu to find &quot;Edit Actions&quot; and add &quot;Save to Files&quot; as an option.</li>\r\n";
        HTML_FlightPlan += "           <li style=\"padding-bottom:5px\">Save the file to &quot;On My iPad&quot; then select &quot;Acrobat&quot; and choose Save from the upper right corner.</li>\r\n";
        HTML_FlightPlan += "           <li style=\"padding-bottom:5px\">Open Adobe Acrobat and select files from the icons along the bottom. Then along the top of the page select &quot;Sort by Date,&quot; this will enable the latest flight plan to be sorted to the top.</li>\r\n";
        HTML_FlightPlan += "           <li style=\"padding-bottom:5px\">Select the flight plan to open and choose the cache selection on in the Cache Status box at the top of the flight plan and all of your entries will be saved.</li>\r\n";
        HTML_FlightPlan += "           <li style=\"padding-bottom:5px\">To share the flight plan select the square icon in the upper right corner, select share a copy from the bottom, then airdrop as desired.</li>\r\n";
        HTML_FlightPlan += "           <li style=\"padding-bottom:5px\">Adobe Acrobat can be opened in a separate window when using FDPro by dragging the dock up from the bottom edge, then touch and hold the Acrobat icon and drag it up into the app and release.</li>\r\n";
        HTML_FlightPlan += "      </ul>\r\n";
        HTML_FlightPlan += "</div>\r\n";
        // The visible heading shows the escaped title.
        HTML_FlightPlan += "<h1>" + escapeHtml(FPTitle) + "</h1>\r\n";
        HTML_FlightPlan += "<hr />\r\n";
        HTML_FlightPlan += "<div>\r\n";
        HTML_FlightPlan += "    <h2>Cache Status</h2>\r\n";
        HTML_FlightPlan += "    <div id=\"CacheMessage\"></div>\r\n";
        // Hidden until StorePage fails; the button then retries storing.
        HTML_FlightPlan += "    <div id=\"ActivateCacheDiv\" class=\"hidden\"><input type=\"button\" onclick=\"ActivateCaching()\" value=\"Activate caching for this flight\"/></div>\r\n";
        HTML_FlightPlan += "    <hr />\r\n";
        HTML_FlightPlan += "</div>\r\n";
        HTML_FlightPlan += "\r\n";
        // This div and the pre below are closed by ConvertFlightPlanToHTML after the contents and
        // text passes.
        HTML_FlightPlan += "<div id=\"FlightPlanText\">\r\n";
        HTML_FlightPlan += "<a id=\"FlightPlanText\"></a>\r\n";
        // Target of every Contents Top link that the text pass writes.
        HTML_FlightPlan += "<a id=\"Contents\"></a>\r\n";
        HTML_FlightPlan += "<h2>Flight Plan Text</h2>\r\n";
        // The table of contents is written into this pre as plain lines.
        HTML_FlightPlan += "<pre id=\"TableOfContents\">\r\n";
    }

    /**
     * Escapes the five HTML-special characters so a value is safe in element text and in
     * attributes quoted either way. For example, A&B "x" becomes A&amp;B &quot;x&quot;. A null
     * value comes out as the text "null".
     */
    private static String escapeHtml(String value) {
        // String.valueOf turns null into "null", so the loop always has text.
        String text = String.valueOf(value);
        // Sized to the input; escapes only make the result longer.
        StringBuilder sb = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            switch (c) {
                case '&': sb.append("&amp;"); break;
                case '<': sb.append("&lt;"); break;
                case '>': sb.append("&gt;"); break;
                case '"': sb.append("&quot;"); break;
                // Single quotes are escaped too, so the output is also fit for single-quoted
                // attributes.
                case '\'': sb.append("&#39;"); break;
                default: sb.append(c);
            }
        }
        return sb.toString();
    }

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
		HTML_FlightPlan += "    <td class=\"Columns5-8\">" + AddStringTimes(sSchedOut,sArrUTC_offset) + "</td>\r\n";
		HTML_FlightPlan += "    <td></td>\r\n";
		HTML_FlightPlan += "    <td></td>\r\n";
		HTML_FlightPlan += "</tr>\r\n";
		HTML_FlightPlan += "<tr>\r\n";
		HTML_FlightPlan += "    <td></td>\r\n";
		HTML_FlightPlan += "    <td class=\"Column2-3\">In</td>\r\n";
		HTML_FlightPlan += "    <td></td>\r\n";
		HTML_FlightPlan += "    <td class=\"Column4\">" + sSchedIn + "</td>\r\n";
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
		HTML_FlightPlan += "    <td class=\"Columns5-8\">" + AddStringTimes(sPlannedOut,sDepUTC_offset) + "</td>\r\n";
		HTML_FlightPlan += "    <td class=\"Columns5-8\">" + AddStringTimes(sPlannedOut,sArrUTC_offset) + "</td>\r\n";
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
		if(LateOrEarlyAmount.equals("0000")){
			HTML_FlightPlan += "    <td class=\"Column4\">" + LateOrEarlyAmount + "</td>\r\n";
			HTML_FlightPlan += "    <td class=\"Columns5-8\" colspan=\"2\">On Time</td>\r\n";
		}
		else if(LateOrEarlyAmount.compareTo("1200") < 0){  	//Early
			HTML_FlightPlan += "    <td class=\"Column4\">" + LateOrEarlyAmount + "</td>\r\n";
			HTML_FlightPlan += "    <td class=\"Columns5-8\" colspan=\"2\">Early</td>\r\n";
		}
		if(LateOrEarlyAmount.compareTo("1200") >= 0){	//Late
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
		HTML_FlightPlan += "    <td class=\"Column4\">" + AddStringTimes(LateOrEarlyAmount, sPlannedOut) + "</td>\r\n";                      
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
		HTML_FlightPlan += "    <td id=\"WPT_section\" class=\"ColumnH1\" colspan=\"8\">Waypoint Times</td>\r\n"; 
		HTML_FlightPlan += "</tr>\r\n";

		HTML_FlightPlan += "<tr>\r\n";                                     	
		HTML_FlightPlan += "     <td></td>\r\n"; 
		HTML_FlightPlan += "     <td class=\"ColumnH2-3\" colspan=\"2\">Off Time</td>\r\n";
		HTML_FlightPlan += "     <td colspan=\"2\"><input id=\"OffTimeBox\" class=\"InputBox\" type=\"number\" value=\"\" onkeypress=\"Javascript: if (event.keyCode==13) {UpdateTimes(); OffTimeBox.blur();}\" /></td>\r\n";
		HTML_FlightPlan += "     <td colspan =\"2\"><input id=\"Button1\" type=\"button\" onclick=\"UpdateTimes()\" value=\"Update Times\" /></td>\r\n";  
		HTML_FlightPlan += "    <td></td>\r\n";   
		HTML_FlightPlan += "</tr>\r\n";  

		HTML_FlightPlan += "<tr>\r\n";  
		HTML_FlightPlan += "    <td></td>\r\n";   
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
		while(WptNumber <= WptCount){
			HTML_FlightPlan += "<tr>\r\n";
			HTML_FlightPlan += "    <td></td>\r\n";     
			HTML_FlightPlan += "    <td id=\"WptName" + WptNumber + "\" class=\"Column2-3\"><a href=\"#HowgozitWpt" + WptNumber + "\" class=\"HowgozitLink\">" + WptName[WptNumber] + "</a></td>\r\n"; 
			HTML_FlightPlan += "    <td id=\"ET" + WptNumber + "\" class=\"Column3Time\">" + Colonize(sElapsed[WptNumber]) + "</td>\r\n";
			HTML_FlightPlan += "    <td id=\"zETA" + WptNumber + "\" class=\"Column4\">" + sETA[WptNumber] + "</td>\r\n";
			HTML_FlightPlan += "    <td id=\"depETA" + WptNumber + "\" class=\"Columns5-8\">" + AddStringTimes(sETA[WptNumber],sDepUTC_offset) + "</td>\r\n";   
			HTML_FlightPlan += "    <td id=\"arrETA" + WptNumber + "\" class=\"Columns5-8\">" + AddStringTimes(sETA[WptNumber], sArrUTC_offset) + "</td>\r\n";   
			HTML_FlightPlan += "    <td id=\"Trm" + WptNumber + "\" class=\"Column3Time\">" + Colonize(sTRMG[WptNumber]) + "</td>\r\n";
			HTML_FlightPlan += "    <td id=\"Alt" + WptNumber + "\" class=\"Columns5-8\">&nbsp;" + sAlt[WptNumber] + "</td>\r\n";              
			HTML_FlightPlan += "    <td id=\"FRMG" + WptNumber + "\" class=\"Column3Time\">&nbsp;" + sFRMG[WptNumber] + "</td>\r\n";        
			HTML_FlightPlan += "    <td id=\"SunAngle" + WptNumber + "\" class=\"Column3Time\"></td>\r\n";  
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
		HTML_FlightPlan += "  <td id=\"ETgate\" class=\"Column3Time\">" + Colonize(sTaxiIn) + "</td>\r\n";    
		HTML_FlightPlan += "  <td id=\"zETAgate\" class=\"Column4\">" + sPlannedIn + "</td>\r\n";
		HTML_FlightPlan += "  <td id=\"depETAgate\" class=\"Columns5-8\">" + AddStringTimes(sPlannedIn,sDepUTC_offset) + "</td>\r\n";
		HTML_FlightPlan += "  <td id=\"arrETAgate\" class=\"Columns5-8\">" + AddStringTimes(sPlannedIn, sArrUTC_offset) + "</td>\r\n";                
		HTML_FlightPlan += "  <td id=\"TrmGate\" class=\"Column3Time\"></td>\r\n";      
		HTML_FlightPlan += "  <td class=\"Columns5-8\"></td>\r\n"; 
		HTML_FlightPlan += "</tr>\r\n";  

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
		HTML_FlightPlan += "    <td><input id=\"BeforeAfterTimeDelta\" class=\"InputBox\" type=\"number\" value=\"\" onkeypress=\"Javascript: if (event.keyCode==13) {BeforeOrAfterRef.selectedIndex = 0; BeforeOrAfterRef.focus();}\" /></td>\r\n";                
		HTML_FlightPlan += "    <td colspan=\"2\">\r\n";                                        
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
