import static org.junit.jupiter.api.Assertions.*;

import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;

import org.htmlunit.WebClient;
import org.htmlunit.html.HtmlElement;
import org.htmlunit.html.HtmlInput;
import org.htmlunit.html.HtmlPage;
import org.junit.jupiter.api.Test;

class PageBasicsTest {

    static String run(HtmlPage page, String script) {
        return String.valueOf(page.executeJavaScript(script).getJavaScriptResult());
    }

    static String html(HtmlPage page, String id) {
        return run(page, "document.getElementById('" + id + "').innerHTML");
    }

    static String className(HtmlPage page, String id) {
        return page.getElementById(id).getAttribute("class");
    }

    static void click(HtmlPage page, String id) throws Exception {
        page.<HtmlElement>getHtmlElementById(id).click();
    }

    /** Selects characters start to end of the first text node in the element. */
    static void select(HtmlPage page, String id, int start, int end) {
        run(page, "var t = document.getElementById('" + id + "').firstChild, r = document.createRange();"
                + "r.setStart(t, " + start + "); r.setEnd(t, " + end + ");"
                + "window.getSelection().removeAllRanges(); window.getSelection().addRange(r);");
    }

    @Test
    void openingShowsTheRouteQrCodeAndKeepsChangesForTheSameFlightOnly() throws Exception {
        String sample = PlanPages.sample();
        String html = PlanPages.convert(sample);
        try (WebClient client = PlanPages.client()) {
            HtmlPage page = PlanPages.open(client, html);
            assertEquals("hidden", className(page, "JavascriptWarning"));
            assertEquals("hidden", className(page, "QR_not_showing_reason"));
            assertEquals("", className(page, "JeppLinkDiv"));
            assertEquals(PlanPages.URL, page.getElementById("JeppRouteQR").getAttribute("title"));
            assertTrue(html(page, "JeppRouteQR").contains("<img"));
            assertTrue(html(page, "CacheMessage").contains("fresh copy"));

            run(page, "document.getElementById('main').getElementsByTagName('h1')[1].id = 'Title'");
            select(page, "Title", 3, 6);
            click(page, "HighlightButton");
            assertEquals("DL <span class=\"highlighted\">123</span> 15JAN26 2", html(page, "Title"));

            page = PlanPages.open(client, html);
            assertTrue(html(page, "CacheMessage").contains("local copy"));
            assertEquals("DL <span class=\"highlighted\">123</span> 15JAN26 2", html(page, "Title"));

            page = PlanPages.open(client, PlanPages.convert(sample.replace("RELEASE 2", "RELEASE 3")));
            assertTrue(html(page, "CacheMessage").contains("fresh copy"));
            assertFalse(page.asXml().contains("highlighted\">"));
        }
    }

    @Test
    void contractButtonsNavBarAndDayNight() throws Exception {
        try (WebClient client = PlanPages.client()) {
            HtmlPage page = PlanPages.open(client, PlanPages.convert(PlanPages.sample()));
            click(page, "NotamButton");
            assertEquals("hidden", className(page, "NotamContents"));
            assertEquals("Expand", html(page, "NotamButton"));
            click(page, "NotamButton");
            assertEquals("unhidden", className(page, "NotamContents"));
            assertEquals("Contract", html(page, "NotamButton"));

            click(page, "ToggleMenuButton");
            assertEquals("hidden", className(page, "menu"));
            assertEquals("Show Nav Bar", page.<HtmlInput>getHtmlElementById("ToggleMenuButton").getValue());
            click(page, "ToggleMenuButton");
            assertEquals("", className(page, "menu"));
            assertEquals("15%", run(page, "document.getElementById('main').style.marginLeft"));

            click(page, "DayNightButton");
            assertEquals("night", run(page, "document.body.className"));
            click(page, "DayNightButton");
            assertEquals("day", run(page, "document.body.className"));
        }
    }

    @Test
    void highlightAndUnhighlight() throws Exception {
        try (WebClient client = PlanPages.client()) {
            HtmlPage page = PlanPages.open(client, PlanPages.convert(PlanPages.sample()));
            click(page, "HighlightButton");
            assertTrue(html(page, "HighlightErrorText").contains("Nothing is selected"));

            select(page, "CacheMessage", 7, 12);
            click(page, "HighlightButton");
            assertTrue(html(page, "CacheMessage").startsWith("Opened <span class=\"highlighted\">a fre</span>sh"));
            assertEquals("", html(page, "HighlightErrorText"));

            run(page, "var r = document.createRange(); r.setStart(document.querySelector('.highlighted').firstChild, 2);"
                    + "window.getSelection().removeAllRanges(); window.getSelection().addRange(r);");
            click(page, "UnHighlightButton");
            assertTrue(html(page, "CacheMessage").startsWith("Opened a fresh copy"));
            assertFalse(page.asXml().contains("highlighted\">"));
        }
    }

    @Test
    void dMinusTimerCountsToThePlannedOutTime() throws Exception {
        try (WebClient client = PlanPages.client()) {
            HtmlPage page = PlanPages.open(client, PlanPages.convert(PlanPages.sample()));
            String planned = ZonedDateTime.now(ZoneOffset.UTC).plusMinutes(10).format(DateTimeFormatter.ofPattern("HHmm"));
            run(page, "document.getElementById('TimerInput').value = '" + planned + "'");
            click(page, "ToggleTimerButton");
            assertEquals("DminusTimerShow", className(page, "DminusTime"));
            String first = html(page, "DminusText");
            assertTrue(first.matches("D-(9:[0-5][0-9]|10:00)"), first);
            client.waitForBackgroundJavaScript(1500);
            assertNotEquals(first, html(page, "DminusText"));
            click(page, "ToggleTimerButton");
            assertEquals("DminusTimerHide", className(page, "DminusTime"));
            assertEquals("Start timer", page.<HtmlInput>getHtmlElementById("ToggleTimerButton").getValue());
        }
    }

    @Test
    void copyButtonsCopyTheirText() throws Exception {
        try (WebClient client = PlanPages.client()) {
            HtmlPage page = PlanPages.open(client, PlanPages.convert(PlanPages.sample()));
            // HtmlUnit has no clipboard for execCommand('copy'): record what is selected when it is called.
            run(page, "var copied = []; document.execCommand = function (command) { var box = document.activeElement;"
                    + "copied.push(command + ' ' + box.value.substring(box.selectionStart, box.selectionEnd)); return true; };");
            ((HtmlElement) page.getFirstByXPath("//button[contains(@onclick, \"'34-11-02'\")]")).click();
            ((HtmlElement) page.getFirstByXPath("//input[@value='copy the URL']")).click();
            assertEquals("copy 34-11-02,copy " + PlanPages.URL, run(page, "copied.join()"));
            assertEquals(0, page.getByXPath("//body/textarea").size());
        }
    }
}
