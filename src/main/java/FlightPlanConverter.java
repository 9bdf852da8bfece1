import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.HashMap;
import java.util.Scanner;

import javax.swing.JFileChooser;

public class FlightPlanConverter {

	static String FlightPlanText;
	static String[] FlightPlanLine;
	static Boolean[] BoldStatus;
	static int FirstFPRow = 0;
	static int FirstHOWGOZITrow = 0;
	static String DecodedRoute = "";
	static String ETPlist = "";
	static int ETPcount = 0;
	static String FWVlist;
	static String DepICAO;
	static String ArrICAO;
	static String DepIATA;
	static String ArrIATA;
	static String sETE = "";
	static String sLegTime = "";
	static String sRunningETE = "";
	static String sPlannedOff;
	static String sPlannedOffLCL;
	static String sPlannedIn;
	static String sPlannedOut;
	static String sDepUTC_offset;
	static String sPlannedOn;
	static String sPlannedOnLCL;
	static String sArrUTC_offset;
	static String sSchedIn;
	static String sSchedOut;
	static String sSchedInLCL;
	static String sSchedOutLCL;
	static String sTaxiOut = "";
	static String sTaxiIn = "";
	static String FPTitle;
	public static String getRelease;
	static String FP_filename;
	static String HTML_FlightPlan = "";
	static String DepMonthText = "";
	static int DepMonthNumeric = 0;
	static int DepDate = 0;
	static int WptNumber = 0;
	static int WptCount = 0;
	/**
	 * The waypoint arrays are fixed at 300 entries; index 300 or above throws
	 * ArrayIndexOutOfBoundsException.
	 */
	static String[] WptName = new String[300];
	static int[] HowgozitLineNumber = new int[300];
	static String[] sTRMG = new String[300];
	static String[] sFRMG = new String[300];
	static String[] sAlt = new String[300];
	static String[] sElapsed = new String[300];
	static String[] sETA = new String[300];
	static float[] Latitude = new float[300];
	static float[] Longitude = new float[300];
	static boolean[] DAL_PosRpt = new boolean[300];
	static String LatString = "0";
	static String LonString = "0";
	static String TimeZoneDiff = "";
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
	static int LATTpilotCount = 0;
	static String OrigLattTimesList = "";
	static String OrigExtLattTimesList = "";
	
	/**
	 * Keys are upper-case three-letter abbreviations mapped to Integer 1-12. Any other key returns
	 * null from get().
	 */
	static protected HashMap hmMonths = new HashMap();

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
	 * Resets per-plan state so a new plan does not inherit values from the previous one. The
	 * waypoint arrays are rebuilt with 300 entries (indices 0 to 299).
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

		HTML_FlightPlan = "";

		DepMonthText = "";
		DepMonthNumeric = 0;
		DepDate = 0;

		WptNumber = 0;
		WptCount = 0;
		WptName = new String[300];
		sTRMG = new String[300];
		sFRMG = new String[300];
		sElapsed = new String[300];
		sETA = new String[300];
		Latitude = new float[300];
		Longitude = new float[300];
		DAL_PosRpt = new boolean[300];

		HowgozitLineNumber = new int[300];

		LatString = "0";
		LonString = "0";
		TimeZoneDiff = "";
		
		ExtraSpaces = "                                                                                "; 
	}
	
	
    public static void main(String[] args) {  
    	// this creates a file chooser dialog and lets you pick a file
	 	JFileChooser fc = new JFileChooser(".");
	    
	 	// The dialog's return value is ignored; getSelectedFile() is used whether or not a file
	 	// was confirmed.
	 	fc.showDialog(null, "Open Flight Plan Text");

	     String wholeFile = new String();

	     try {
	         FileReader fr = new FileReader(fc.getSelectedFile()); 
	         
	         Scanner scanner = new Scanner(fr);
	         // The \Z delimiter makes next() return the whole remaining input as one token, so the
	         // file is read in a single call.
	         wholeFile = scanner.useDelimiter("\\Z").next();
	         scanner.close();

		     FlightPlanText="";	// Flight plan file imported
		     FlightPlanText = wholeFile.toString();	// Flight plan file imported
	         
	     } catch (FileNotFoundException e) {
	         System.err.println( e.getMessage() );
	     }
	     
	     // This block runs even after FileNotFoundException, so the conversion then gets
	     // FlightPlanText as it was before (null on the first run).
	     try {

	    	 // Actually do the conversion 
	    	 String output = ConvertFlightPlanToHTML (FlightPlanText);
	    	 
	    	 // Prompt to save 
	    	 fc.setSelectedFile(new File(FP_filename + ".html"));
	    	 // The save dialog proposes FP_filename plus ".html". FileWriter then replaces any
	    	 // existing file with that name.
	    	 fc.showDialog (null, "Save HTML Flight Plan"); 
	    	 FileWriter fw = new FileWriter(fc.getSelectedFile());
	    	 // Write it out
	    	 fw.write(output);
	    	 fw.close();
	    	 
	     } catch (IOException e) {
	         System.err.println( e.getMessage() );
	     }

     }
	
}
