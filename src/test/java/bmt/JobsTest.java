/*
 * Acceptance tests that start the game through Login.main and drive its Swing windows as a player
 * would, finding components by class and visible text, then typing into them or clicking them.
 * trouver walks the component tree recursively, and the other helpers build on it: demarrer shows
 * and returns the login window, essayer fills its two fields and presses Login, and calcul logs in
 * with the accepted pair and returns the first window holding a Merge button. Open windows are
 * global state shared by all tests, so every window is disposed after each test. The exit test
 * runs main in a child JVM because the whole program must end.
 */
package bmt;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Window;
import java.awt.event.WindowEvent;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.stream.Stream;

import javax.swing.AbstractButton;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JTextField;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/** One test a job of ../shared/jobs.md, driving the real windows as a player does. */
class JobsTest {

    /**
     * Without this, frames left by one test would be counted by ouvertes and calculs in the next.
     */
    @AfterEach
    void fermerTout() {
        for (Window w : Window.getWindows()) {
            w.dispose();
        }
    }

    /** Every component of this type under root, menu items included, whose text is text (null: any). */
    static <T extends Component> List<T> trouver(Container root, Class<T> type, String text) {
        List<T> found = new ArrayList<>();
        // A JMenu keeps its items in a popup rather than among getComponents, so without this
        // branch menu items would never be searched.
        for (Component c : root instanceof JMenu ? ((JMenu) root).getMenuComponents() : root.getComponents()) {
            // Only labels and buttons have a text here; every other component gets null, so it can
            // match only when text is null.
            String t = c instanceof JLabel ? ((JLabel) c).getText() : c instanceof AbstractButton ? ((AbstractButton) c).getText() : null;
            if (type.isInstance(c) && (text == null || text.equals(t))) {
                found.add(type.cast(c));
            }
            // Each match is added before its children are searched, so results come depth-first
            // with a parent ahead of its children, and callers' get(0) relies on that order.
            if (c instanceof Container) {
                found.addAll(trouver((Container) c, type, text));
            }
        }
        return found;
    }

    static void cliquer(Container root, String text) {
        // Throws IndexOutOfBoundsException when no button has this text.
        trouver(root, AbstractButton.class, text).get(0).doClick();
    }

    static Stream<Window> ouvertes(Class<? extends Window> type) {
        // Window.getWindows also returns hidden or disposed windows, so only windows on screen are
        // kept.
        return Stream.of(Window.getWindows()).filter(Window::isShowing).filter(type::isInstance);
    }

    /** The calcul windows on screen: the frames that hold a Merge button. */
    static List<Window> calculs() {
        return ouvertes(Window.class).filter(w -> !trouver(w, AbstractButton.class, "Merge").isEmpty()).toList();
    }

    static Login demarrer() throws Exception {
        Login.main(new String[0]);
        // orElseThrow fails the test if main returned without showing a Login window.
        return (Login) ouvertes(Login.class).findFirst().orElseThrow();
    }

    static void essayer(Login login, String id, String mdp) {
        // In tree order, the first field is taken as the identifier and the second as the
        // password.
        List<JTextField> champs = trouver(login, JTextField.class, null);
        champs.get(0).setText(id);
        champs.get(1).setText(mdp);
        cliquer(login, "Login");
    }

    static Window calcul() throws Exception {
        essayer(demarrer(), "CBCILMM", "unpeudegazouz");
        return calculs().get(0);
    }

    static JLabel indice(Login login) {
        return trouver(login, JLabel.class, "Wrong login or password, backtrack").get(0);
    }

    @Test
    void startOpensTheLoginWindow() throws Exception {
        Login login = demarrer();
        assertEquals(new Dimension(300, 400), login.getSize());
        assertEquals(2, trouver(login, JTextField.class, null).size());
        for (String text : new String[] {"identifier :", "password :"}) {
            assertEquals(1, trouver(login, JLabel.class, text).size());
        }
        for (String text : new String[] {"Login", "Reset"}) {
            assertEquals(1, trouver(login, AbstractButton.class, text).size());
        }
        assertFalse(indice(login).isVisible());
    }

    @Test
    void rightLoginOpensACalculWindowEachTime() throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // Captures what is printed during the login; the finally restores System.out even if the
        // login throws.
        System.setOut(new PrintStream(printed, true, StandardCharsets.UTF_8));
        Login login = demarrer();
        try {
            // The spaces around both values check that padding is ignored.
            essayer(login, "  CBCILMM ", " unpeudegazouz  ");
        } finally {
            System.setOut(out);
        }
        // Carriage returns are dropped so the check also holds where lines end in \r\n.
        assertEquals("Click\nValidé\n", printed.toString(StandardCharsets.UTF_8).replace("\r", ""));
        assertEquals(1, calculs().size());
        // The fields still hold the accepted values, so a second click must open a second calcul
        // window while login stays on screen.
        cliquer(login, "Login");
        assertEquals(2, calculs().size());
        assertTrue(login.isShowing());
    }

    @Test
    void hintShowsFromTheSixthFailedTry() throws Exception {
        Login login = demarrer();
        essayer(login, "CBCILMM", "faux");
        essayer(login, "faux", "unpeudegazouz");
        essayer(login, "", "");
        essayer(login, "cbcilmm", "UNPEUDEGAZOUZ");
        essayer(login, "", "");
        // Five failures so far, including empty and case-changed values, must not show the hint;
        // the sixth try on the next line must show it.
        assertFalse(indice(login).isVisible());
        essayer(login, "", "");
        assertTrue(indice(login).isVisible());
        assertTrue(calculs().isEmpty());
    }

    @Test
    void resetClearsTheFieldsAndKeepsCountAndHint() throws Exception {
        Login login = demarrer();
        for (int i = 0; i < 5; i++) {
            essayer(login, "x", "y");
        }
        cliquer(login, "Reset");
        for (JTextField champ : trouver(login, JTextField.class, null)) {
            assertEquals("", champ.getText());
        }
        // Reset left the fields empty, so this click is the sixth failed try and shows the hint;
        // the next Reset must not hide it.
        cliquer(login, "Login");
        assertTrue(indice(login).isVisible());
        cliquer(login, "Reset");
        assertTrue(indice(login).isVisible());
    }

    @Test
    void mergeOpensBlackFrame3OnlyForTheRightNumbers() throws Exception {
        Window calcul = calcul();
        List<JTextField> champs = trouver(calcul, JTextField.class, null);
        champs.get(0).setText("512789");
        champs.get(1).setText("154368");
        cliquer(calcul, "Merge");
        assertEquals(0, ouvertes(BlackFrame3.class).count());
        // Only the second value changes, so the first Merge must open nothing and this one must
        // open BlackFrame3.
        champs.get(1).setText("154367");
        cliquer(calcul, "Merge");
        Window frame3 = ouvertes(BlackFrame3.class).findFirst().orElseThrow();
        assertEquals(1, trouver(frame3, JLabel.class, "U made it detective, 4401520ING211203").size());
    }

    @Test
    void contactUsOpensTheCluesAndClosingOneClosesOnlyIt() throws Exception {
        Window calcul = calcul();
        cliquer(calcul, "Instagram");
        Window insta = ouvertes(BlackFrame2.class).findFirst().orElseThrow();
        // The window's bounds must lie within its screen; they are printed if not.
        assertTrue(insta.getGraphicsConfiguration().getBounds().contains(insta.getBounds()), insta.getBounds().toString());
        cliquer(calcul, "Discord");
        Window discord = ouvertes(BlackFrame.class).findFirst().orElseThrow();
        assertEquals(1, trouver(discord, JLabel.class, "BWB discord channels may be interesting ...").size());
        // WINDOW_CLOSING acts like the title-bar close button, so this checks the window's close
        // operation rather than calling dispose.
        insta.dispatchEvent(new WindowEvent(insta, WindowEvent.WINDOW_CLOSING));
        assertFalse(insta.isShowing());
        assertTrue(discord.isShowing() && calcul.isShowing());
        discord.dispatchEvent(new WindowEvent(discord, WindowEvent.WINDOW_CLOSING));
        assertFalse(discord.isShowing());
        assertTrue(calcul.isShowing());
    }

    /** Run in a child JVM by fermerEndsTheProgram: starts, logs in and presses Fermer. */
    public static void main(String[] args) throws Exception {
        // calcul logs in first; the exit code of this child JVM is what fermerEndsTheProgram
        // checks.
        cliquer(calcul(), "Fermer");
    }

    @Test
    void fermerEndsTheProgram() throws Exception {
        // Uses the running JVM's own java executable and class path, so the child loads the same
        // classes.
        String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
        Process p = new ProcessBuilder(java, "-cp", System.getProperty("java.class.path"), JobsTest.class.getName())
                .redirectErrorStream(true).redirectOutput(ProcessBuilder.Redirect.DISCARD).start();
        // waitFor gives false after 60 seconds; destroyForcibly then kills a child still running
        // and does nothing to one that has ended.
        boolean ended = p.waitFor(60, TimeUnit.SECONDS);
        p.destroyForcibly();
        assertTrue(ended, "the program did not end");
        // exitValue is read only after ended is asserted, because it throws for a live process.
        assertEquals(0, p.exitValue());
    }
}
