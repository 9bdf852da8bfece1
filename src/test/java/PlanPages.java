import java.awt.Container;
import java.awt.Window;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayDeque;
import java.util.Deque;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.htmlunit.WebClient;
import org.htmlunit.html.HtmlElement;
import org.htmlunit.html.HtmlInput;
import org.htmlunit.html.HtmlPage;
import org.htmlunit.html.HtmlSelect;

/**
 * Test helper: answers the program's dialogs as a user would, converts plans through the program's
 * own path and opens the saved pages in HtmlUnit.
 */
class PlanPages {

    static final String URL = "https://jeppfd.example/route?r=KJFK+HAPIE+EGLL";

    /** An answer that cancels a file dialog. */
    static final Object CANCEL = new Object();

    static String sample() throws Exception {
        return Files.readString(sampleFile().toPath());
    }

    static File sampleFile() throws Exception {
        return new File(PlanPages.class.getResource("/sample-flight-plan.txt").toURI());
    }

    /**
     * Answers the next dialogs in order: a File picks that file in a file dialog (a folder keeps
     * the proposed name), CANCEL cancels it, a String is typed into an input dialog and confirmed.
     */
    static Thread answerDialogs(Object... answers) {
        Deque<Object> queue = new ArrayDeque<>(java.util.List.of(answers));
        Thread t = new Thread(() -> {
            while (!queue.isEmpty()) {
                try {
                    Thread.sleep(100);
                    SwingUtilities.invokeAndWait(() -> {
                        for (Window w : Window.getWindows()) {
                            if (queue.isEmpty() || !(w instanceof JDialog) || !w.isShowing()) continue;
                            JFileChooser chooser = find(w, JFileChooser.class);
                            JOptionPane pane = find(w, JOptionPane.class);
                            if (chooser != null && queue.peek() instanceof File f) {
                                queue.poll();
                                chooser.setSelectedFile(f.isDirectory() ? new File(f, chooser.getSelectedFile().getName()) : f);
                                chooser.approveSelection();
                            } else if (chooser != null && queue.peek() == CANCEL) {
                                queue.poll();
                                chooser.cancelSelection();
                            } else if (pane != null && queue.peek() instanceof String s) {
                                queue.poll();
                                find(w, JTextField.class).setText(s);
                                for (JButton b : all(w, JButton.class))
                                    if (b.getText().equals("OK")) b.doClick();
                            }
                        }
                    });
                } catch (Exception e) {
                    return;
                }
            }
        });
        t.setDaemon(true);
        t.start();
        return t;
    }

    static <T> T find(Container c, Class<T> type) {
        java.util.List<T> found = all(c, type);
        return found.isEmpty() ? null : found.get(0);
    }

    static <T> java.util.List<T> all(Container c, Class<T> type) {
        java.util.List<T> found = new java.util.ArrayList<>();
        for (java.awt.Component child : c.getComponents()) {
            if (type.isInstance(child)) found.add(type.cast(child));
            if (child instanceof Container cc) found.addAll(all(cc, type));
        }
        return found;
    }

    /** Converts a plan as the program does, answering its URL dialog. */
    static String convert(String planText) {
        Thread answers = answerDialogs(URL);
        try {
            return FlightPlanConverter.ConvertFlightPlanToHTML(planText);
        } finally {
            answers.interrupt();
        }
    }

    /** Opens a page in the client, as a file, so that its script and local storage run. */
    static HtmlPage open(WebClient client, String html) throws Exception {
        Path file = Files.createTempFile("plan", ".html");
        Files.writeString(file, html, StandardCharsets.UTF_8);
        HtmlPage page = client.getPage(file.toUri().toURL());
        client.waitForBackgroundJavaScript(200);
        return page;
    }

    static String sampleHtml;

    /** Opens the sample plan's page, converted once as the program does. */
    static HtmlPage samplePage(WebClient client) throws Exception {
        if (sampleHtml == null) sampleHtml = convert(sample());
        return open(client, sampleHtml);
    }

    static WebClient client() {
        WebClient client = new WebClient();
        client.getOptions().setCssEnabled(false);
        return client;
    }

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

    /** Types into a box, replacing what it held. */
    static void type(HtmlPage page, String id, String text) throws Exception {
        HtmlElement box = page.getHtmlElementById(id);
        if (box instanceof org.htmlunit.html.HtmlTextArea area) area.setText(text);
        else if (box instanceof HtmlSelect select) select.setSelectedAttribute(text, true);
        else ((HtmlInput) box).setValue(text);
    }

    /** Selects characters start to end of the first text node in the element. */
    static void select(HtmlPage page, String id, int start, int end) {
        run(page, "var t = document.getElementById('" + id + "').firstChild, r = document.createRange();"
                + "r.setStart(t, " + start + "); r.setEnd(t, " + end + ");"
                + "window.getSelection().removeAllRanges(); window.getSelection().addRange(r);");
    }

}
