/*
 * Exercises the page's small calculators: the crosswind solver, the unit converters and the time
 * totaler. Each calculator's buttons are found by their onclick text rather than by id, and its
 * outputs are read back through the shared PlanPages helpers. The winds helper fills every
 * crosswind input, runs the calculation and joins all six outputs into one string, so a single
 * assertion checks the magnetic wind, the label and the steady and gust components together.
 */
import static org.junit.jupiter.api.Assertions.*;

import org.htmlunit.WebClient;
import org.htmlunit.html.HtmlElement;
import org.htmlunit.html.HtmlPage;
import org.junit.jupiter.api.Test;

class CalculatorsTest extends PlanPages {

    /**
     * Matches the onclick attribute in either letter case, because the page spells it both ways.
     */
    static void button(HtmlPage page, String onclick) throws Exception {
        ((HtmlElement) page.getFirstByXPath("//*[@onclick='" + onclick + "' or @onClick='" + onclick + "']")).click();
    }

    static String winds(HtmlPage page, String runway, String direction, String speed, String gust, String variation,
            String eastOrWest, String units) throws Exception {
        type(page, "RunwayDirection", runway);
        type(page, "WindDirection", direction);
        type(page, "SteadyWind", speed);
        type(page, "Gust", gust);
        type(page, "MagVar", variation);
        type(page, "MagVarEorW", eastOrWest);
        type(page, "WindUnits", units);
        button(page, "GetWinds()");
        // The label's no-break spaces are stripped so that the label text compares as a plain
        // word.
        return html(page, "MagWinds") + " " + html(page, "SteadyHeadwindLabel").replace("\u00a0", "") + " " + html(page, "SteadyHeadwind")
                + " " + html(page, "SteadyCrosswind") + " " + html(page, "GustHeadwind") + " " + html(page, "GustCrosswind");
    }

    @Test
    void crosswindCalculator() throws Exception {
        try (WebClient client = client()) {
            HtmlPage page = samplePage(client);
            // Wind 30 degrees off runway 270: 20 x cos 30 is about 17 headwind and 20 x sin 30 is
            // 10 crosswind; the 30 knot gust gives 26 and 15.
            assertEquals("300/20G30 Headwind 17 10 26 15", winds(page, "270", "300", "20", "30", "", "E", "kts"));
            assertEquals("kts", html(page, "GustUnits"));
            button(page, "ClearCrosswindCalculator()");
            assertEquals("", html(page, "MagWinds") + html(page, "SteadyHeadwind") + html(page, "GustCrosswind") + html(page, "GustUnits"));

            // With no gust entered, the two gust cells are empty, which leaves the two trailing
            // spaces.
            assertEquals("090/10 Tailwind 10 0  ", winds(page, "270", "090", "10", "", "", "E", "kts"));
            assertEquals("tailwind", className(page, "SteadyHeadwindLabel"));
            // 10 m/s is about 19.4 knots, so the outputs are shown in knots and rounded.
            assertEquals("270/19 Headwind 19 0  ", winds(page, "270", "270", "10", "", "", "E", "m/s"));
            // A westerly variation of 10 turns 300 into 310 magnetic; the 40 degree angle gives 20
            // x cos 40 ≈ 15 headwind and 20 x sin 40 ≈ 13 crosswind.
            assertEquals("310/20 Headwind 15 13  ", winds(page, "270", "300", "20", "", "10", "W", "kts"));
            // An easterly variation subtracts instead, giving 290.
            assertEquals("290/20", winds(page, "270", "300", "20", "", "10", "E", "kts").substring(0, 6));

            button(page, "ClearCrosswindCalculator()");
            // Without a runway nothing is computed, and the label keeps its default text.
            assertEquals(" Headwind    ", winds(page, "", "300", "20", "30", "", "E", "kts"));
        }
    }

    @Test
    void unitConversions() throws Exception {
        try (WebClient client = client()) {
            HtmlPage page = samplePage(client);
            type(page, "MetersInput", "1600");
            type(page, "mps", "10");
            type(page, "Cinput", "-5");
            button(page, "ConvertMeters();");
            button(page, "mps_to_knts();");
            button(page, "CtoF();");
            // 1600 m / 0.3048 ≈ 5249 ft, 10 m/s ≈ 19 kts, and -5 C x 9/5 + 32 = 23 F.
            assertEquals("5249 ft 19 kts 23 F", html(page, "ConvertMetersAnswer") + " " + html(page, "KnotsOutput") + " " + html(page, "Foutput"));
            button(page, "ClearConvertMeters();");
            button(page, "clear_mps_to_knts();");
            button(page, "clear_CtoF();");
            assertEquals("", html(page, "ConvertMetersAnswer") + html(page, "KnotsOutput") + html(page, "Foutput"));
            // The clear buttons also empty the input boxes, not just the answers.
            assertEquals("", run(page, "El('MetersInput').value + El('mps').value + El('Cinput').value"));
        }
    }

    @Test
    void timeTotaler() throws Exception {
        try (WebClient client = client()) {
            HtmlPage page = samplePage(client);
            type(page, "TotalerInput", "0130");
            button(page, "AddToTotal()");
            assertEquals("1:30", html(page, "TotalerTotal"));
            // A time that has been added is removed from the input box.
            assertEquals("", run(page, "El('TotalerInput').value"));
            type(page, "TotalerInput", "0245");
            button(page, "AddToTotal()");
            type(page, "TotalerInput", "0015");
            button(page, "SubtractFromTotal()");
            // 1:30 + 2:45 - 0:15 = 4:00.
            assertEquals("4:00", html(page, "TotalerTotal"));
            type(page, "TotalerInput", "0175");
            button(page, "AddToTotal()");
            // 0175 has 75 minutes, and the total is left unchanged by it.
            assertEquals("4:00", html(page, "TotalerTotal"));
            type(page, "TotalerInput", "2000");
            button(page, "AddToTotal()");
            type(page, "TotalerInput", "2500");
            button(page, "SubtractFromTotal()");
            // 4:00 + 20:00 - 25:00 = -1:00, so the total can go below zero.
            assertEquals("-1:00", html(page, "TotalerTotal"));
            button(page, "ClearTimeTotaler()");
            assertEquals("0:00", html(page, "TotalerTotal"));
        }
    }
}
