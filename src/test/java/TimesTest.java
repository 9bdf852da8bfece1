/*
 * Drives the converted flight-plan page in HtmlUnit through helpers inherited from PlanPages and
 * checks its time features. These features are off-time recalculation, kept in step across two
 * input boxes; rejection of bad off times; current-time and before/after arithmetic; and LATT
 * updates from a new ETE. Each test opens its own client in try-with-resources, so no page state
 * is shared between tests.
 */
import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import org.htmlunit.CollectingAlertHandler;
import org.htmlunit.WebClient;
import org.htmlunit.html.HtmlPage;
import org.junit.jupiter.api.Test;

class TimesTest extends PlanPages {

    static void assertSun(HtmlPage page, int n, int degrees) {
        // The int arguments widen to double, so this passes within one degree: -29 accepts any
        // reading from -30 to -28.
        assertEquals(degrees, Integer.parseInt(html(page, "SunAngle" + n)), 1.0, "Sun at waypoint " + n);
    }

    @Test
    void offTimeInEitherBoxUpdatesBothViews() throws Exception {
        try (WebClient client = client()) {
            HtmlPage page = samplePage(client);
            type(page, "OffTimeBox", "2353");
            click(page, "Button1");
            // Off at 2353 puts waypoint 1 at 0014 Zulu, and the second value is that plus 1900
            // wrapped past midnight, 1914, the same rule checked against AddStringTimes below.
            assertEquals("0014 1914 0014", html(page, "zETA1") + " " + html(page, "depETA1") + " " + html(page, "arrETA1"));
            assertEquals("0014", html(page, "HGZT_time1"));
            assertEquals("0625 0005 Early", html(page, "zETAgate") + " " + html(page, "TimeDelta") + " " + html(page, "EarlyOrLate"));
            assertEquals("2353 0613 0613", html(page, "HGZT_Off_Z_Time") + " " + html(page, "HGZT_Z_ETA") + " " + html(page, "HGZT_LCL_ETA"));
            // Setting the first box also fills the HWGZT box, so both views show the same off
            // time.
            assertEquals("2353", run(page, "El('HWGZT_OffTimeBox').value"));
            assertSun(page, 1, -29);
            assertSun(page, 9, -16);

            // The reverse direction: off at 0010 is 17 minutes later, so the gate moves from 0625
            // to 0642 and 5 early becomes 12 late, while waypoint 1 moves from 0014 to 0031.
            type(page, "HWGZT_OffTimeBox", "0010");
            click(page, "HGZT_OffTimeButton");
            assertEquals("0010", run(page, "El('OffTimeBox').value"));
            assertEquals("0642 0012 Late", html(page, "zETAgate") + " " + html(page, "TimeDelta") + " " + html(page, "EarlyOrLate"));
            assertEquals("0031 0031", html(page, "zETA1") + " " + html(page, "HGZT_time1"));

            type(page, "OffTimeBox", "0553");
            click(page, "Button1");
            assertSun(page, 9, 18);
        }
    }

    @Test
    void emptyOrImpossibleOffTimeChangesNothing() throws Exception {
        try (WebClient client = client()) {
            List<String> alerts = new ArrayList<>();
            client.setAlertHandler(new CollectingAlertHandler(alerts));
            HtmlPage page = samplePage(client);
            // Covers an empty entry, 75 minutes, hour 24 and five digits; each one must raise the
            // same alert.
            for (String off : new String[] { "", "2375", "2400", "12345" }) {
                type(page, "OffTimeBox", off);
                click(page, "Button1");
            }
            assertEquals(List.of("Enter the off time as hhmm", "Enter the off time as hhmm", "Enter the off time as hhmm",
                    "Enter the off time as hhmm"), alerts);
            // After four rejections the page still shows its loaded values, and fields filled only
            // by a calculation stay empty.
            assertEquals("0014", html(page, "zETA1"));
            assertEquals("", html(page, "SunAngle1"));
            assertEquals("", html(page, "EarlyOrLate"));
        }
    }

    @Test
    void currentTimeAndBeforeOrAfter() throws Exception {
        try (WebClient client = client()) {
            HtmlPage page = samplePage(client);
            click(page, "GetDestTIme");
            String utc = html(page, "CurrentUTC");
            // Accepts only hhmm from 0000 to 2359.
            assertTrue(utc.matches("([01][0-9]|2[0-3])[0-5][0-9]"), utc);
            assertEquals(FlightPlanConverter.AddStringTimes(utc, "1900"), html(page, "CurrentDep"));
            assertEquals(utc, html(page, "CurrentArr"));

            // With no before/after word the result is a prompt; 45 minutes before 0030 wraps back
            // to 2345, and after gives 0115.
            type(page, "BeforeAfterTimeDelta", "45");
            type(page, "BeforeAfterRefTime", "0030");
            click(page, "CalcBeforeAfter");
            assertEquals("Enter before or after", html(page, "BeforeAfterResult"));
            type(page, "BeforeOrAfterRef", "before");
            click(page, "CalcBeforeAfter");
            assertEquals("2345", html(page, "BeforeAfterResult"));
            type(page, "BeforeOrAfterRef", "after");
            click(page, "CalcBeforeAfter");
            assertEquals("0115", html(page, "BeforeAfterResult"));
        }
    }

    @Test
    void lattCalculatorMovesEachLattByTheEteChange() throws Exception {
        try (WebClient client = client()) {
            HtmlPage page = samplePage(client);
            // The ETE button is found as the input's next sibling; clicking it while the input is
            // empty shows a prompt and leaves the LATT cells at "----".
            page.getElementById("newETE_input").getNextElementSibling().click();
            assertEquals("Enter the updated ETE as hmm.", html(page, "LATT_source"));
            assertEquals("----", html(page, "LATT0"));

            // "635" is read as h:mm, so the source line reports 6:35.
            type(page, "newETE_input", "635");
            page.getElementById("newETE_input").getNextElementSibling().click();
            assertEquals("0030 0245", html(page, "LATT0") + " " + html(page, "LATText0"));
            assertEquals("0115 0315", html(page, "LATT1") + " " + html(page, "LATText1"));
            assertTrue(html(page, "LATT_source").contains("6:35"));
        }
    }

    @Test
    void lattWithoutExtensionShowsNone() throws Exception {
        try (WebClient client = client()) {
            // In multiline mode ^ matches at each line start, so only the first line containing
            // EXT FDP LIMIT is removed, together with its newline.
            HtmlPage page = open(client, convert(sample().replaceFirst("(?m)^.*EXT FDP LIMIT.*\n", "")));
            type(page, "newETE_input", "620");
            page.getElementById("newETE_input").getNextElementSibling().click();
            assertEquals("0045 none", html(page, "LATT0") + " " + html(page, "LATText0"));
            assertEquals("none 0300", html(page, "LATText1") + " " + html(page, "LATText2"));
        }
    }
}
