/*
 * Enters waypoint reports through the Times table and through the howgozit, and checks that each
 * one shows in both views. It also covers the lat/long check mark and the transfer of reports to
 * another copy of the page by text export and import. The report helper plays the pilot's clicks
 * and typing, and the assertReport helper checks the table row, the comment row, the fuel delta
 * class and the three howgozit log lines for the same waypoint together. The transfer test uses
 * two separate clients, so the imported data can only come from the pasted text.
 */
import static org.junit.jupiter.api.Assertions.*;

import org.htmlunit.WebClient;
import org.htmlunit.html.HtmlElement;
import org.htmlunit.html.HtmlPage;
import org.junit.jupiter.api.Test;

class ReportsTest extends PlanPages {

    /**
     * A report is taken as shown only when both its rows lose their hidden class; the display
     * cells are joined with spaces, just like the expected values.
     */
    static void assertReport(HtmlPage page, int n, String time, String timeDelta, String fuel, String fuelDelta, String comment) {
        assertEquals("", className(page, "TimesRow" + n + "Report"));
        assertEquals("", className(page, "CommentRow" + n + "Report"));
        assertEquals(time + " " + timeDelta + " " + fuel + " " + fuelDelta + " " + comment, html(page, "ATAdisp" + n) + " "
                + html(page, "TimeDeltadisp" + n) + " " + html(page, "ActFueldisp" + n) + " " + html(page, "FuelDeltadisp" + n)
                + " " + html(page, "CommentRowComment" + n));
        // The fuel delta class follows its sign: a leading minus gives Negative, anything else
        // gives Positive, including an empty delta.
        assertEquals((fuelDelta.startsWith("-") ? "Negative" : "Positive") + "FuelDelta", className(page, "FuelDeltadisp" + n));
        assertEquals("  ATA " + time + "  FUEL " + fuel, html(page, "HGZT1LogDisplay" + n));
        assertEquals("  " + comment, html(page, "HGZT3LogDisplay" + n));
        assertTrue(html(page, "HGZT2LogDisplay" + n).contains(">" + timeDelta + "</span>"));
        assertTrue(html(page, "HGZT2LogDisplay" + n).contains((fuelDelta.startsWith("-") ? "HGZT_NegativeDelta\">" : "HGZT_PositiveDelta\">") + fuelDelta));
    }

    /** Enters a report in the Times table, as a pilot does. */
    static void report(HtmlPage page, int n, String time, String fuel, String comment) throws Exception {
        // Opening the entry must reveal the input row and focus the waypoint's ATA box, which is
        // checked before typing.
        page.getAnchorByHref("javascript:OpenWptEntry(" + n + ")").click();
        assertEquals("", className(page, "TimesRow" + n + "Input"));
        assertEquals("ATA" + n, run(page, "document.activeElement.id"));
        type(page, "ATA" + n, time);
        type(page, "ActFuel" + n, fuel);
        type(page, "Comment" + n, comment);
        click(page, "ReportButton" + n);
    }

    @Test
    void reportFromTheTimesTableShowsInBothViews() throws Exception {
        try (WebClient client = client()) {
            HtmlPage page = samplePage(client);
            report(page, 3, "0107", "91.5", "ride, light chop");
            // The comma in the comment is turned into a space, which leaves two spaces, since
            // commas separate fields in the exported data.
            assertReport(page, 3, "0107", "+3", "91.5", "-0.5", "ride  light chop");
            assertEquals("hidden", className(page, "TimesRow3Input"));
            assertEquals("hidden", className(page, "CommentRow3Input"));
        }
    }

    @Test
    void reportFromTheHowgozitShowsInBothViewsAndEmptyOnesAreIgnored() throws Exception {
        try (WebClient client = client()) {
            HtmlPage page = samplePage(client);
            page.getAnchorByHref("javascript:OpenHGZTWptEntry(2)").click();
            assertEquals("", className(page, "HGZT1LogEntry2"));
            // Reporting with nothing entered leaves both the table report and the howgozit log
            // hidden.
            click(page, "HWGZT_ReportButton2");
            assertEquals("hidden", className(page, "TimesRow2Report"));
            assertEquals("hidden", className(page, "HGZT1LogDisplay2"));

            type(page, "HGZT_ATA2", "0025");
            type(page, "HGZT_ActFuel2", "99");
            click(page, "HWGZT_ReportButton2");
            // Here the time is 5 minutes early and the fuel 0.3 above plan; the comment stays
            // empty.
            assertReport(page, 2, "0025", "-5", "99", "+0.3", "");
            assertEquals("hidden", className(page, "HGZT1LogEntry2"));
        }
    }

    @Test
    void latLongCheckToggles() throws Exception {
        try (WebClient client = client()) {
            HtmlPage page = samplePage(client);
            page.getAnchorByHref("javascript:CheckLatLong(4);").click();
            assertEquals("WptChecked", className(page, "WptStatus4"));
            assertEquals("\u2713", html(page, "WptStatus4"));
            page.getAnchorByHref("javascript:CheckLatLong(4);").click();
            assertEquals("", className(page, "WptStatus4"));
        }
    }

    @Test
    void reportDataTravelsToAnotherCopyOfThePage() throws Exception {
        String data;
        try (WebClient client = client()) {
            HtmlPage page = samplePage(client);
            report(page, 3, "0107", "91.5", "ride, light chop");
            report(page, 7, "0452", "", "smooth");
            ((HtmlElement) page.getFirstByXPath("//input[@value='Refresh data']")).click();
            data = run(page, "El('RptPointsOutBox').value");
            // Each line of the export is waypoint,time,fuel,comment, and a report with no fuel
            // keeps its empty field.
            assertEquals("3,0107,91.5,ride  light chop\n7,0452,,smooth", data);
            // The QR code holds a mailto link whose body is the URL-encoded export, so the comma
            // after 3 appears as %2C.
            assertTrue(page.getElementById("WptRptQRCode").getAttribute("title").startsWith("mailto:?body=3%2C0107"));
            assertTrue(html(page, "WptRptQRCode").contains("<img"));
        }
        try (WebClient client = client()) {
            HtmlPage page = samplePage(client);
            // The appended lines are a waypoint number beyond the nine in the sample, a line that
            // is not a report, and a non-numeric time.
            type(page, "RptPointsInputBox", data + "\n12,0500,20,no such waypoint\nnot a report\n4,late,80,x");
            ((HtmlElement) page.getFirstByXPath("//input[@value='Import reports from above']")).click();
            assertReport(page, 3, "0107", "+3", "91.5", "-0.5", "ride  light chop");
            assertReport(page, 7, "0452", "+3", "", "", "smooth");
            // Waypoint 4's report has the time "late", and it leaves no report on that row.
            assertEquals("hidden", className(page, "TimesRow4Report"));
        }
    }
}
