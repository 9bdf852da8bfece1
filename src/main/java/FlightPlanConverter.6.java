public class FlightPlanConverter {

    /**
     * Both values must be set before GetHTMLpartD runs. They are escaped on output, and null shows
     * up as "null".
     */
    static String sPlannedOut;
    static String FPTitle;

    /**
     * All the page parts append to this one shared string in order, so the finished page depends
     * on the order of the calls.
     */
    static String HTML_FlightPlan = "";

    /**
     * Must run right after the part that leaves a script element open, since this starts by
     * closing it. It returns with #main, #FlightPlanText and the pre still open for the parts that
     * follow. Every call appends again, so calling it twice duplicates the body.
     */
    static void GetHTMLpartD() {
        // Closes the head and builds the page body up to the point where the table of contents begins.
        HTML_FlightPlan += "</script>\r\n";
        HTML_FlightPlan += "</head>\r\n";
        // The handler names must match functions defined in the script written earlier in the
        // page.
        HTML_FlightPlan += "<body class=\"day\" onload=\"PageOpenScript()\" onbeforeunload=\"return ClosureWarning()\">\r\n";
        HTML_FlightPlan += "<div id=\"menu\">\r\n";
        HTML_FlightPlan += "    <ul>\r\n";
        HTML_FlightPlan += "        <li><br /><br /><br /><br /></li>\r\n";
        // The planned time goes inside a double-quoted attribute, so it has to be escaped.
        HTML_FlightPlan += "        <li id=\"DminusTime\" class=\"DminusTimerHide\"><div id=\"DminusText\"></div><input id=\"TimerInput\" type=\"number\" value=\"" + escapeHtml(sPlannedOut) + "\" maxlength=\"4\" oninput=\"InitializeDminusTimer()\"/>UTC</li>\r\n";
        // Each href must match an id written somewhere in this page, or the link has nowhere to
        // go.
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
        HTML_FlightPlan += "<h1>" + escapeHtml(FPTitle) + "</h1>\r\n";
        HTML_FlightPlan += "<hr />\r\n";
        HTML_FlightPlan += "<div>\r\n";
        HTML_FlightPlan += "    <h2>Cache Status</h2>\r\n";
        HTML_FlightPlan += "    <div id=\"CacheMessage\"></div>\r\n";
        HTML_FlightPlan += "    <div id=\"ActivateCacheDiv\" class=\"hidden\"><input type=\"button\" onclick=\"ActivateCaching()\" value=\"Activate caching for this flight\"/></div>\r\n";
        HTML_FlightPlan += "    <hr />\r\n";
        HTML_FlightPlan += "</div>\r\n";
        HTML_FlightPlan += "\r\n";
        HTML_FlightPlan += "<div id=\"FlightPlanText\">\r\n";
        HTML_FlightPlan += "<a id=\"FlightPlanText\"></a>\r\n";
        HTML_FlightPlan += "<a id=\"Contents\"></a>\r\n";
        HTML_FlightPlan += "<h2>Flight Plan Text</h2>\r\n";
        // The table of contents text goes inside this pre, so it needs escaping before it is
        // appended.
        HTML_FlightPlan += "<pre id=\"TableOfContents\">\r\n";
    }

    /**
     * Escapes the five HTML-special characters so a value is safe in element text and in
     * attributes quoted either way. For example, A&B "x" becomes A&amp;B &quot;x&quot;. A null
     * value comes out as the text "null".
     */
    private static String escapeHtml(String value) {
        String text = String.valueOf(value);
        StringBuilder sb = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            switch (c) {
                // The text is read in one pass, so an entity already written is never escaped a
                // second time.
                case '&': sb.append("&amp;"); break;
                case '<': sb.append("&lt;"); break;
                case '>': sb.append("&gt;"); break;
                case '"': sb.append("&quot;"); break;
                case '\'': sb.append("&#39;"); break;
                default: sb.append(c);
            }
        }
        return sb.toString();
    }

}
