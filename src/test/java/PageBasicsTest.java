/*
 * Opens converted pages in HtmlUnit and checks the page's own script: what it shows on load,
 * highlight storage across reopenings, the expand and contract controls, the nav bar, day/night
 * mode, the D-minus timer and the copy buttons. All page access goes through the PlanPages helpers
 * (open, click, type, select, run), which read values back by evaluating script in the page. One
 * WebClient is kept across several opens within a test, so whatever the page saves locally
 * persists between them; that is what the first test relies on to tell a fresh copy from a local
 * one.
 */
import static org.junit.jupiter.api.Assertions.*;

import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;

import org.htmlunit.WebClient;
import org.htmlunit.html.HtmlElement;
import org.htmlunit.html.HtmlInput;
import org.htmlunit.html.HtmlPage;
import org.junit.jupiter.api.Test;

class PageBasicsTest extends PlanPages {

    @Test
    void openingShowsTheRouteQrCodeAndKeepsChangesForTheSameFlightOnly() throws Exception {
        String sample = sample();
        String html = convert(sample);
        try (WebClient client = client()) {
            HtmlPage page = open(client, html);
            // With script running, the warning stays hidden and the QR code is shown, titled with
            // the URL given in the dialog.
            assertEquals("hidden", className(page, "JavascriptWarning"));
            assertEquals("hidden", className(page, "QR_not_showing_reason"));
            assertEquals("", className(page, "JeppLinkDiv"));
            assertEquals(URL, page.getElementById("JeppRouteQR").getAttribute("title"));
            assertTrue(html(page, "JeppRouteQR").contains("<img"));
            assertTrue(html(page, "CacheMessage").contains("fresh copy"));

            // The second h1 has no id of its own, so one is assigned to let select() address its
            // text.
            run(page, "document.getElementById('main').getElementsByTagName('h1')[1].id = 'Title'");
            // Characters 3 to 6 of "DL 123 15JAN26 2" are "123".
            select(page, "Title", 3, 6);
            click(page, "HighlightButton");
            assertEquals("DL <span class=\"highlighted\">123</span> 15JAN26 2", html(page, "Title"));

            // The same page reopened in the same client restores the saved highlight.
            page = open(client, html);
            assertTrue(html(page, "CacheMessage").contains("local copy"));
            assertEquals("DL <span class=\"highlighted\">123</span> 15JAN26 2", html(page, "Title"));

            // A changed release yields a different flight, so the page starts fresh and the saved
            // highlight is not carried over.
            page = open(client, convert(sample.replace("RELEASE 2", "RELEASE 3")));
            assertTrue(html(page, "CacheMessage").contains("fresh copy"));
            assertFalse(page.asXml().contains("highlighted\">"));
        }
    }

    @Test
    void contractButtonsNavBarAndDayNight() throws Exception {
        try (WebClient client = client()) {
            HtmlPage page = samplePage(client);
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
            // Showing the nav bar again also restores the 15% left margin of the main area.
            assertEquals("15%", run(page, "document.getElementById('main').style.marginLeft"));

            click(page, "DayNightButton");
            assertEquals("night", run(page, "document.body.className"));
            click(page, "DayNightButton");
            assertEquals("day", run(page, "document.body.className"));
        }
    }

    @Test
    void highlightAndUnhighlight() throws Exception {
        try (WebClient client = client()) {
            HtmlPage page = samplePage(client);
            click(page, "HighlightButton");
            assertTrue(html(page, "HighlightErrorText").contains("Nothing is selected"));

            // "Opened " is 7 characters, so offsets 7 to 12 cover "a fre".
            select(page, "CacheMessage", 7, 12);
            click(page, "HighlightButton");
            assertTrue(html(page, "CacheMessage").startsWith("Opened <span class=\"highlighted\">a fre</span>sh"));
            assertEquals("", html(page, "HighlightErrorText"));

            // A collapsed range two characters into the highlighted text puts the cursor inside
            // it, and that is enough for the unhighlight to remove the span.
            run(page, "var r = document.createRange(); r.setStart(document.querySelector('.highlighted').firstChild, 2);"
                    + "window.getSelection().removeAllRanges(); window.getSelection().addRange(r);");
            click(page, "UnHighlightButton");
            assertTrue(html(page, "CacheMessage").startsWith("Opened a fresh copy"));
            assertFalse(page.asXml().contains("highlighted\">"));
        }
    }

    @Test
    void dMinusTimerCountsToThePlannedOutTime() throws Exception {
        try (WebClient client = client()) {
            HtmlPage page = samplePage(client);
            // Ten minutes from now in UTC, written as HHmm, to match the page's time format.
            String planned = ZonedDateTime.now(ZoneOffset.UTC).plusMinutes(10).format(DateTimeFormatter.ofPattern("HHmm"));
            run(page, "document.getElementById('TimerInput').value = '" + planned + "'");
            click(page, "ToggleTimerButton");
            assertEquals("DminusTimerShow", className(page, "DminusTime"));
            String first = html(page, "DminusText");
            // Seconds already elapsed within the current minute make the first reading 10:00 or
            // anywhere down into 9:xx.
            assertTrue(first.matches("D-(9:[0-5][0-9]|10:00)"), first);
            client.waitForBackgroundJavaScript(1500);
            // After waiting 1.5 s, the text must have been updated by the running timer.
            assertNotEquals(first, html(page, "DminusText"));
            click(page, "ToggleTimerButton");
            assertEquals("DminusTimerHide", className(page, "DminusTime"));
            assertEquals("Start timer", page.<HtmlInput>getHtmlElementById("ToggleTimerButton").getValue());
        }
    }

    @Test
    void copyButtonsCopyTheirText() throws Exception {
        try (WebClient client = client()) {
            HtmlPage page = samplePage(client);
            // HtmlUnit has no clipboard for execCommand('copy'): record what is selected when it is called.
            run(page, "var copied = []; document.execCommand = function (command) { var box = document.activeElement;"
                    + "copied.push(command + ' ' + box.value.substring(box.selectionStart, box.selectionEnd)); return true; };");
            ((HtmlElement) page.getFirstByXPath("//button[contains(@onclick, \"'34-11-02'\")]")).click();
            ((HtmlElement) page.getFirstByXPath("//input[@value='copy the URL']")).click();
            // The MEL button copies its item code, and the URL button copies the URL from the
            // dialog, in click order.
            assertEquals("copy 34-11-02,copy " + URL, run(page, "copied.join()"));
            // The copy leaves no temporary text area behind in the body.
            assertEquals(0, page.getByXPath("//body/textarea").size());
        }
    }
}
