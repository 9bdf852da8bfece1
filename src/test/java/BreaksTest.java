/*
 * Drives the page's crew break planner through HtmlUnit and checks how the break tables, alerts
 * and warnings respond to the off time, the break window, fixed break lengths and the pilot
 * minimum. Each test opens a fresh copy of the converted sample page, types into the boxes, clicks
 * an update button and then reads cells back by id. The table helper flattens one pattern's
 * boundary times and break lengths into a single string, so each assertion compares a whole table
 * at once.
 */
import static org.junit.jupiter.api.Assertions.*;

import org.htmlunit.WebClient;
import org.htmlunit.html.HtmlPage;
import org.junit.jupiter.api.Test;

class BreaksTest extends PlanPages {

    /** The table's boundary times in UTC, then its break lengths. */
    static String table(HtmlPage page, String pattern, int breaks) {
        // The z-prefixed cells 1 to breaks+1 come first and the length cells 1 to breaks follow,
        // all space-joined. An unfilled table shows a dash in each cell, so three breaks read as
        // seven dashes and four breaks as nine.
        StringBuilder times = new StringBuilder();
        for (int k = 1; k <= breaks + 1; k++) times.append(html(page, "z" + pattern + "_time" + k)).append(' ');
        for (int k = 1; k <= breaks; k++) times.append(html(page, pattern + "_BreakLength" + k)).append(' ');
        return times.toString().trim();
    }

    @Test
    void breakTablesForThePlannedOffTime() throws Exception {
        try (WebClient client = client()) {
            HtmlPage page = samplePage(client);
            click(page, "UpdateBreaksButton");
            // The window 0013 to 0523 is 310 minutes, which splits into 103, 103 and 104 minutes,
            // so the last break takes the leftover minute.
            assertEquals("0013 0156 0339 0523 1:43 1:43 1:44", table(page, "AAA", 3));
            // In this sample the d row runs five hours behind the UTC row (0013 becomes 1913 and
            // 0523 becomes 0023), while the a row matches UTC.
            assertEquals("1913 0023", html(page, "dAAA_time1") + " " + html(page, "dAAA_time4"));
            assertEquals("0013 0523", html(page, "aAAA_time1") + " " + html(page, "aAAA_time4"));
            // The third argument is a tolerance, so -28 to -30 passes.
            assertEquals(-29, Integer.parseInt(html(page, "AAA_SunBreak1")), 1.0);
            assertTrue(html(page, "AAA_SunBreak4").matches("-?\\d+"));
            // 310 / 4 = 77.5 minutes, so three breaks take 1:17 each and the last takes the
            // remaining 79 minutes.
            assertEquals("0013 0130 0247 0404 0523 1:17 1:17 1:17 1:19", table(page, "AAAA", 4));
            assertTrue(html(page, "AAAA_SunBreak3").matches("-?\\d+"));
            // AABB stays unfilled until an A length is given.
            assertEquals("- - - - - - - - -", table(page, "AABB", 4));

            type(page, "ABreakLengthBox", "100");
            click(page, "UpdateBreaksButton2");
            // With A fixed at 1:00, the two B breaks share the remaining 310 - 120 = 190 minutes,
            // giving 95 minutes (1:35) each.
            assertEquals("0013 0113 0213 0348 0523 1:00 1:00 1:35 1:35", table(page, "AABB", 4));
            assertEquals("0013 0113 0248 0423 0523 1:00 1:35 1:35 1:00", table(page, "ABBA", 4));
            assertEquals("1913", html(page, "dABBA_time1"));
            assertEquals("", html(page, "BackLateWarningArea"));

            type(page, "OffTimeBox", "0010");
            click(page, "UpdateBreaksButton");
            // Moving the off time from the sample's planned 2353 to 0010 shifts every boundary 17
            // minutes later, and the lengths stay the same.
            assertEquals("0030 0213 0356 0540 1:43 1:43 1:44", table(page, "AAA", 3));
        }
    }

    @Test
    void threePilotAlertsAndClear() throws Exception {
        try (WebClient client = client()) {
            HtmlPage page = samplePage(client);
            click(page, "UpdateBreaksButton");
            String alert = html(page, "Alert3Man");
            // With no minimum typed, the Land pilot limit is 1:45, so only break 2 (1:43) is
            // flagged and break 3 (1:44) is not.
            assertTrue(alert.contains("Break 2: the Land pilot break of 1:43 is under 1:45"), alert);
            assertFalse(alert.contains("Break 3"), alert);

            type(page, "Break3Pilot", "Land");
            // The alert clears as soon as the pilot selection changes, before any update click.
            assertEquals("", html(page, "Alert3Man"));
            type(page, "MinLPBox", "200");
            click(page, "UpdateBreaksButton");
            // A minimum of 200 reads as 2:00, so break 3's 1:44 is now flagged.
            assertTrue(html(page, "Alert3Man").contains("Break 3: the Land pilot break of 1:44 is under 2:00"));
        }
    }

    @Test
    void aWindowOfNoLengthWarnsAndFillsNoTable() throws Exception {
        try (WebClient client = client()) {
            HtmlPage page = samplePage(client);
            type(page, "StartBreaksBox", "0400");
            type(page, "EndBreaksBox", "0300");
            type(page, "ABreakLengthBox", "100");
            click(page, "UpdateBreaksButton");
            // A window whose end comes before its start yields a warning, and every table stays at
            // its dashes.
            assertTrue(html(page, "BackLateWarningArea").contains("no length"));
            assertEquals("- - - - - - -", table(page, "AAA", 3));
            assertEquals("- - - - - - - - -", table(page, "ABBA", 4));

            type(page, "StartBreaksBox", "20");
            type(page, "EndBreaksBox", "50");
            type(page, "ABreakLengthBox", "235");
            click(page, "UpdateBreaksButton");
            // Two 2:35 A breaks use the whole 5:10 window and leave B nothing, so only the
            // patterns that need B stay unfilled, while AAA still splits normally.
            assertTrue(html(page, "BackLateWarningArea").contains("Break B has no length"));
            assertEquals("- - - - - - - - -", table(page, "AABB", 4));
            assertEquals("0013 0156 0339 0523 1:43 1:43 1:44", table(page, "AAA", 3));
        }
    }
}
