/*
 * Checks the converter's HTML output from plan text and its main entry point with real Swing
 * dialogs. The sample plan is converted once before all tests, and most tests search that shared
 * string for exact markup: table-of-contents links and anchors, extracted route boxes, ISA
 * deviation highlighting, the planned times, howgozit links and the LATT script arrays. The
 * remaining tests convert edited copies of the sample to show how layout changes, a missing
 * extension limit or a day rollover alter the result. The main test queues dialog answers on a
 * background thread before calling main, because main blocks on each dialog in turn.
 */
import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ConverterTest {

    /**
     * Filled by convertSample before any test runs, and only read afterwards.
     */
    static String html;

    @BeforeAll
    static void convertSample() throws Exception {
        html = PlanPages.convert(PlanPages.sample());
    }

    @Test
    void mainConvertsThroughItsThreeDialogs() throws Exception {
        Path folder = Files.createTempDirectory("saved");
        // Answers, in order: the plan file to open, the URL prompt, then the save dialog, where a
        // folder keeps the proposed file name.
        PlanPages.answerDialogs(PlanPages.sampleFile(), PlanPages.URL, folder.toFile());
        FlightPlanConverter.main(new String[0]);
        File saved = folder.resolve("DL_123_15JAN26_2.html").toFile();
        assertTrue(saved.exists());
        assertTrue(Files.readString(saved.toPath()).contains("<title>DL 123 15JAN26 2</title>"));

        // The proposed name resolves against the working directory, so any leftover copy is
        // deleted first, or it would make the assertion below fail.
        File proposed = new File("DL_123_15JAN26_2.html");
        proposed.delete();
        try {
            PlanPages.answerDialogs(PlanPages.sampleFile(), PlanPages.URL, PlanPages.CANCEL);
            FlightPlanConverter.main(new String[0]);
            assertFalse(proposed.exists(), "a cancelled save writes nothing");
        } finally {
            proposed.delete();
        }
    }

    @Test
    void otherPlanLayouts() throws Exception {
        String schedule = "SCHEDULED JFK/KJFK 2330 -1830    LHR/EGLL 0630  0630\n";
        // Adds an extra blank line, swaps the ops alerts header for an indented NOTAMS header,
        // inserts a FIELD CONDITIONS heading and adds schedule lines, to check that the route and
        // the section links still come out.
        String page = PlanPages.convert(PlanPages.sample()
                .replace("83 FT\n", "83 FT\n\n")
                .replace("// FLIGHT OPS ALERTS", " ".repeat(28) + "NOTAMS")
                .replace("TAF EGLL", " ".repeat(15) + "FIELD CONDITIONS\n\n\nTAF EGLL")
                .replace("END OF NOTAMS\n", "END OF NOTAMS\n" + schedule + " 123\n\n") + schedule);
        assertTrue(page.contains(">HAPIE YAHOO 4230N06000W JOOPY N4940W04000 N5120W03000 BURAK BAKUR</textarea>"));
        assertTrue(page.contains("<a href=\"#CompanyAirportNotams\">Company Airport Notams</a></div>"));
        assertTrue(page.contains("<a href=\"#FieldConditions\">Field Conditions</a>"));
        assertTrue(page.contains("<a href=\"#Schedule\">Schedule</a>"));
    }

    @Test
    void tableOfContentsLinksEverySection() {
        for (String tag : new String[] { "FlightPlanFuel\">Flight Plan Fuel", "Load\">Load", "MEL_Items\">MEL Items",
                "ETP\">ETP", "Route\">Route", "HOWGOZIT\">HOWGOZIT", "Winds\">Winds and Temps", "LATT\">LATT",
                "CompanyNotams\">Company Notams", "CompanyAirportNotams\">Company Airport Notams",
                "FltOpsAlerts\">Flight Ops Alerts", "WeatherBrief\">Weather Briefing", "WeatherBrief1\">KJFK  WEATHER",
                "WeatherBrief2\">EGLL  FORECAST", "CrewList\">Crew Member List", "Notams\">Government Notams",
                "NotamTag1\">KJFK/JFK  JOHN F KENNEDY INTL", "NotamTag2\">RUNWAY", "NotamTag3\">LIGHTING",
                "NotamTag4\">EGLL/LHR  HEATHROW", "NotamTag5\">TAXIWAY" }) {
            // Each entry must appear both as a link and as a target anchor; the anchor id is the
            // part of the entry before its first quote.
            assertTrue(html.contains("<a href=\"#" + tag + "</a>"), tag);
            // For example, "Load\">Load" expects <a id="Load"></a>.
            assertTrue(html.contains("<a id=\"" + tag.substring(0, tag.indexOf('"')) + "\"></a>"), tag);
        }
        assertTrue(html.contains("<strong>KJFK/RUNWAY/LIGHTING</strong>"));
        for (String button : new String[] { "CompanyNotam", "Weather", "Notam" })
            assertTrue(html.contains("onclick=\"ToggleHidden('" + button + "Contents','" + button + "Button')\">Contract</button>"));
    }

    @Test
    void routeExtracts() {
        assertTrue(html.contains(">HAPIE YAHOO 4230N06000W JOOPY N4940W04000 N5120W03000 BURAK BAKUR</textarea>"));
        assertTrue(html.contains(">ETP KBOS/EINN N50 12.0 W030 30.0</textarea>"));
        assertTrue(html.contains(">EGKK EINN CYQX BIKF KBOS</textarea>"));
        assertTrue(html.contains("<a href=\"" + PlanPages.URL + "\">Click to load FD Pro</a>"));
        assertTrue(html.contains("id=\"JeppURLBox\" class=\"RouteBox\" rows=\"1\" cols=\"80\" readonly>" + PlanPages.URL + "</textarea>"));
    }

    @Test
    void isaDeviationRowsAndTable() {
        assertTrue(html.contains("      ISADEV  +3         +2        +2        +2        -1"));
        // Deviations reaching +13 and +16 get warm and hot classes, while the small values in the
        // row above stay plain text.
        assertTrue(html.contains("      ISADEV <span class=\"WarmISADEV\">+13</span>        <span class=\"HotISADEV\">+16</span>"));
        // The lookup table starts at 15 C at sea level and drops 2 C per 1000 ft, reaching -57
        // from 45000 ft upward.
        assertTrue(html.contains("<strong>ISA TEMP LOOKUP TABLE</strong>\n    0  15    1000  13"));
        assertTrue(html.contains("45000 -57   46000 -57   47000 -57   48000 -57   49000 -57\n"));
    }

    @Test
    void timesSection() {
        for (String planned : new String[] { "Out", "Off", "On", "In" })
            assertTrue(html.contains("<td class=\"Column2-3\">" + planned + "</td>"));
        // Only the slice between the Planned and On Time Reference headings is checked, so matches
        // elsewhere in the page can't satisfy it.
        String planned = html.substring(html.indexOf(">Planned<"), html.indexOf(">On Time Reference<"));
        assertTrue(planned.matches("(?s).*>Out<.*>2335<.*>Off<.*>2353<.*>On<.*>0613<.*>In<.*>0625<.*"));
        // The cell separator is CRLF, so the markup must match those line endings exactly.
        assertTrue(planned.contains("<td class=\"Column4\">0005</td>\r\n    <td class=\"Columns5-8\" colspan=\"2\">Early</td>"));
        for (int n = 1; n <= 9; n++)
            assertTrue(html.contains("<td id=\"zETA" + n + "\""), "waypoint " + n);
        // The sample has nine waypoints, so ETA ids stop at 9, and the last ETA equals the planned
        // On time of 0613.
        assertFalse(html.contains("<td id=\"zETA10\""));
        assertTrue(html.contains("<td id=\"zETA9\" class=\"Column4\">0613</td>"));
    }

    @Test
    void howgozitLinksAndMelButtons() {
        for (int n = 1; n <= 9; n++) {
            assertTrue(html.contains("<a id=\"HowgozitWpt" + n + "\"></a>"));
            // Each waypoint gets its own anchor, lat/long check link, log link and hidden log
            // entry, numbered 1 to 9.
            assertTrue(html.contains("<a href='javascript:CheckLatLong(" + n + ");' class='HowgozitLink'>"));
            assertTrue(html.contains("<a href=\"javascript:OpenHGZTWptEntry(" + n + ")\" class=\"HowgozitLink\">log</a>"));
            assertTrue(html.contains("<div id=\"HGZT1LogEntry" + n + "\" class=\"hidden\">"));
        }
        assertTrue(html.contains("<button onclick=\"CopyTextToClipboard('21-31-01A')\">"));
        assertTrue(html.contains("<button onclick=\"CopyTextToClipboard('34-11-02')\">"));
    }

    @Test
    void lattCalculator() {
        for (int n = 0; n <= 2; n++)
            assertTrue(html.contains("<span id=\"LATT" + n + "\">----</span>") && html.contains("<span id=\"LATText" + n + "\">----</span>"));
        // Each script list holds three entries, and the two span sets are numbered 0 to 2 to match
        // them.
        assertTrue(html.contains("var LATTpilotCount = 2;"));
        assertTrue(html.contains("var OrigLattTimesList = [\"0045\",\"0130\",\"0045\"];"));
        assertTrue(html.contains("var OrigExtLattTimesList = [\"0300\",\"0330\",\"0300\"];"));
    }

    @Test
    void lattWithoutExtensionForFirstPilot() throws Exception {
        // Drops only the first line that mentions the extension limit.
        String plan = PlanPages.sample().replaceFirst("(?m)^.*EXT FDP LIMIT.*\n", "");
        String page = PlanPages.convert(plan);
        // Without that line, the first two entries become noext while the third stays 0300.
        assertTrue(page.contains("var OrigExtLattTimesList = [\"noext\",\"noext\",\"0300\"];"));
        assertTrue(page.contains("<span id=\"LATText2\">----</span>"));
    }

    @Test
    void mostRestrictedLattIsTheEarlierDay() throws Exception {
        // 15 2345 comes before 16 0130 even though its clock number is larger, so the third entry
        // follows it instead of the second entry.
        String page = PlanPages.convert(PlanPages.sample().replace("16 0045", "15 2345"));
        assertTrue(page.contains("var OrigLattTimesList = [\"2345\",\"0130\",\"2345\"];"));
    }
}
