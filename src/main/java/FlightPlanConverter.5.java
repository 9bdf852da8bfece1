/**
 * The page is built as one string in static fields, so every caller in the process shares the same
 * FPTitle and HTML_FlightPlan.
 */
public class FlightPlanConverter {
	/**
	 * This is read only at the moment GetHTMLpartA runs, so it must be set before the call.
	 * Changing it afterwards does not touch text that is already built. If it is null, Java string
	 * concatenation writes the four letters "null" into the title.
	 */
	static String FPTitle;

//	*************************************************************************************************************************************************
	static String HTML_FlightPlan					=	"";				

	/**
	 * This writes the document opening, the head metadata and the whole style sheet, then stops
	 * just after opening a script element. Every line written here ends in CRLF. Anything appended
	 * to HTML_FlightPlan afterwards lands inside that script element.
	 */
	public static void GetHTMLpartA()
	{
        // This is a plain assignment, not a concatenation. It is the reset point that drops
        // whatever an earlier build left in the field, so it has to stay the first write.
        HTML_FlightPlan     = "<!DOCTYPE html>\r\n";
        HTML_FlightPlan     = HTML_FlightPlan + "<html>\r\n"; 
        HTML_FlightPlan     = HTML_FlightPlan + "<div id=\"WholePage\">\r\n"; 
        HTML_FlightPlan     = HTML_FlightPlan + "<head>\r\n";
        // Browsers only honor a charset declaration found within the first 1024 bytes of the
        // document. It has to stay ahead of the long style block below.
        HTML_FlightPlan     = HTML_FlightPlan + "<meta charset=\"utf-8\" />\r\n";
        // This asks search engines neither to index the page nor to follow its links.
        HTML_FlightPlan     = HTML_FlightPlan + "<meta name=\"robots\" content=\"noindex,nofollow\"/>\r\n";
        HTML_FlightPlan     = HTML_FlightPlan + "<meta name=\"viewport\" content=\"width=device-width\">\r\n";
        // This is the only value in the style and head text that is not a fixed literal. It is
        // inserted exactly as FPTitle holds it when the method runs.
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
        // The 15% left margin matches the 15% width of the fixed menu list further down, so the
        // main content starts where the menu ends. Change both values together.
        HTML_FlightPlan     = HTML_FlightPlan + "        margin-left:15%;\r\n";
        // The padding-left and padding-right lines below override the 16px horizontal part of this
        // shorthand. The result is 1px top and bottom and 40px on each side.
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
        // For elements other than table rows and columns, visibility:collapse behaves like hidden
        // and still keeps the box. The zero height is what removes the vertical space.
        HTML_FlightPlan     = HTML_FlightPlan + "             visibility:collapse;\r\n";
        HTML_FlightPlan     = HTML_FlightPlan + "             height:0px;\r\n";
        HTML_FlightPlan     = HTML_FlightPlan + "    }\r\n";
        HTML_FlightPlan     = HTML_FlightPlan + "    #TimerInput {\r\n";
        HTML_FlightPlan     = HTML_FlightPlan + "        width:70px;\r\n";
        HTML_FlightPlan     = HTML_FlightPlan + "        font-size:large;\r\n";
        HTML_FlightPlan     = HTML_FlightPlan + "    }\r\n";
        HTML_FlightPlan     = HTML_FlightPlan + "    #menu ul {\r\n";
        HTML_FlightPlan     = HTML_FlightPlan + "        list-style-type: none;\r\n";
        HTML_FlightPlan     = HTML_FlightPlan + "        margin: 0;\r\n";
        HTML_FlightPlan     = HTML_FlightPlan + "        padding: 0;\r\n";
        // This must equal the left margin of #main. With position fixed, the list is taken out of
        // the normal flow and would otherwise lie over the content.
        HTML_FlightPlan     = HTML_FlightPlan + "        width: 15%;\r\n";
        HTML_FlightPlan     = HTML_FlightPlan + "        background-color: #003D79;\r\n";
        HTML_FlightPlan     = HTML_FlightPlan + "        position: fixed;\r\n";
        HTML_FlightPlan     = HTML_FlightPlan + "        height: 100%;\r\n";
        // Together with the 100% height, this lets a long menu scroll inside itself while the page
        // scrolls separately.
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
        // The :not(.active) exclusion keeps the black background of the current menu item from
        // changing to #111 under the pointer.
        HTML_FlightPlan     = HTML_FlightPlan + "    #menu li a:hover:not(.active) {\r\n";
        HTML_FlightPlan     = HTML_FlightPlan + "        background-color: #111;\r\n";
        HTML_FlightPlan     = HTML_FlightPlan + "    }\r\n";
        HTML_FlightPlan     = HTML_FlightPlan + "\r\n";
        HTML_FlightPlan     = HTML_FlightPlan + "    #menu .active {\r\n";
        HTML_FlightPlan     = HTML_FlightPlan + "        background-color: black;\r\n";
        HTML_FlightPlan     = HTML_FlightPlan + "    }\r\n";
        HTML_FlightPlan     = HTML_FlightPlan + "\r\n";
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
        // This selector carries an id and a class, so it outranks the plain #HighlightButton rule
        // further down even though it comes first. In night mode the button is therefore green
        // with white text; elsewhere it is yellow.
        HTML_FlightPlan     = HTML_FlightPlan + "    .night #HighlightButton \r\n";
        HTML_FlightPlan     = HTML_FlightPlan + "    {\r\n";
        HTML_FlightPlan     = HTML_FlightPlan + "        background-color:green;\r\n";
        HTML_FlightPlan     = HTML_FlightPlan + "        color:white;\r\n";
        HTML_FlightPlan     = HTML_FlightPlan + "    }\r\n";
        // Two classes outrank the single .highlighted rule later in the sheet. Highlighted items
        // are green under the night class and yellow elsewhere, whatever order the rules appear
        // in.
        HTML_FlightPlan     = HTML_FlightPlan + "    .night .highlighted {\r\n";
        HTML_FlightPlan     = HTML_FlightPlan + "        background-color:green;\r\n";
        HTML_FlightPlan     = HTML_FlightPlan + "    }\r\n";
        // This applies to every table cell on the page. The color windowtext is a system color
        // that does not follow the day or night text color. A cell only picks up the mode's color
        // when a class or id rule with color:inherit also matches it, as the column classes and
        // the calculator and totaler tables below do.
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
        // The later declaration in the same block wins, so these cells render at medium, not at
        // the 12.0pt set above. The same pair of font-size lines appears in .Columns5-8,
        // .ActualWptFuel and the four fuel delta rules, where medium also wins.
        HTML_FlightPlan     = HTML_FlightPlan + "            font-size: medium;\r\n";              
        HTML_FlightPlan     = HTML_FlightPlan + "        }\r\n";   
        HTML_FlightPlan     = HTML_FlightPlan + "\r\n"; 
        // These are descendant selectors, so the colors apply only inside an element that carries
        // the day or night class. A cell outside both gets no background from them. Day uses paler
        // shades under dark text, and night uses stronger ones.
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

        // Class names such as ColumnH2-3 contain a hyphen, which CSS allows in identifiers. The
        // class attribute in the markup must match them exactly, including the digits and the
        // hyphen.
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
        // This is a second td rule. It adds to the earlier one rather than replacing it, and on a
        // conflict the later one wins. For table cells, width and height act as minimums. With
        // white-space:nowrap from the earlier rule, a cell widens past 50px for longer text
        // instead of wrapping.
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

        // The day variant sets no text color, so it keeps the inherited day text color on lime.
        // The night variant sets white explicitly for contrast on green. The same split holds for
        // the negative delta pair.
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
        // This rule fixes black on lightgray in both modes, so the text stays readable when the
        // night class turns the surrounding text white. .HGZT_time and .WptChecked follow the same
        // pattern.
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
        // This is the base highlight color. Under the night class, the .night .highlighted rule
        // above overrides it with green.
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
        // This hides with display:none, which .unhidden does not undo because .unhidden only sets
        // visibility. An element shows again only once .hidden is removed from its class list.
        HTML_FlightPlan     = HTML_FlightPlan + "       .hidden{\r\n";
        HTML_FlightPlan     = HTML_FlightPlan + "           display: none;\r\n";
        HTML_FlightPlan     = HTML_FlightPlan + "        }\r\n";
        HTML_FlightPlan     = HTML_FlightPlan + "        .unhidden {\r\n";
        HTML_FlightPlan     = HTML_FlightPlan + "            visibility:visible;\r\n";
        HTML_FlightPlan     = HTML_FlightPlan + "        }\r\n";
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
        // The id selector outranks the generic td rule. These cells get a gray border even though
        // that rule sets border-style none, and they take the mode's text color instead of
        // windowtext.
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
        // color:inherit here replaces the windowtext from the generic td rule, so these cells
        // follow the day or night text color. They keep border-style none, because only the table
        // itself gets a border below.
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
        HTML_FlightPlan     = HTML_FlightPlan + "        .HGZT_time\r\n";
        HTML_FlightPlan     = HTML_FlightPlan + "        {\r\n";
        HTML_FlightPlan     = HTML_FlightPlan + "            color:black;\r\n";
        HTML_FlightPlan     = HTML_FlightPlan + "            font-style:italic;\r\n";
        HTML_FlightPlan     = HTML_FlightPlan + "            font-family:inherit;\r\n";
        HTML_FlightPlan     = HTML_FlightPlan + "            font-size:inherit;\r\n";
        HTML_FlightPlan     = HTML_FlightPlan + "            background-color:lightgray;\r\n";
        HTML_FlightPlan     = HTML_FlightPlan + "        }\r\n";
        HTML_FlightPlan     = HTML_FlightPlan + "        .WptChecked\r\n";
        HTML_FlightPlan     = HTML_FlightPlan + "        {\r\n";
        HTML_FlightPlan     = HTML_FlightPlan + "            color:black;\r\n";
        HTML_FlightPlan     = HTML_FlightPlan + "            font-family:inherit;\r\n";
        HTML_FlightPlan     = HTML_FlightPlan + "            font-size:inherit;\r\n";
        HTML_FlightPlan     = HTML_FlightPlan + "            background-color:lightgray;\r\n";
        HTML_FlightPlan     = HTML_FlightPlan + "        }\r\n";
        // The div is fixed to the viewport, 130px above its bottom edge and 10px in from the
        // right, so it stays in place while the page scrolls.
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
        // This closes the style element. Everything after this line belongs to the script element
        // opened next, not to the style sheet.
        HTML_FlightPlan     = HTML_FlightPlan + "  </style>\r\n";
        	
        // The string ends here with the script element still open. Whatever is appended next is
        // parsed as JavaScript until a closing script tag. The head element and the WholePage div
        // opened above are also still unclosed at this point.
        HTML_FlightPlan     = HTML_FlightPlan + "\t<script type='text/javascript'>\r\n";
	}

}
