/*
 * Tests script running by redirecting standard output and error into buffers before each test,
 * then comparing what was printed. Runs started on another thread are checked by polling the
 * buffer.
 */
package com.annimon.automatescriptic;

import static org.junit.Assert.assertEquals;

import com.annimon.automatescriptic.a.ScriptRunner;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class MainTest {
    
    /**
     * The original streams are saved so restore can put them back after each test.
     */
    private final PrintStream out = System.out, err = System.err;
    private final ByteArrayOutputStream printed = new ByteArrayOutputStream();
    private final ByteArrayOutputStream errors = new ByteArrayOutputStream();
    
    @Before
    public void capture() {
        System.setOut(new PrintStream(printed, true));
        System.setErr(new PrintStream(errors, true));
    }
    
    @After
    public void restore() {
        System.setOut(out);
        System.setErr(err);
    }
    
    private void assertPrinted(String expected) throws InterruptedException {
        // Checks up to 100 times, 50 ms apart, for about 5 seconds in all; if the text never
        // matches, the assertEquals below reports the difference.
        for (int i = 0; i < 100 && !printed.toString().equals(expected); i++) {
            Thread.sleep(50);
        }
        assertEquals(expected, printed.toString());
    }
    
    @Test
    public void runsCodeTxtWithoutArguments() throws Exception {
        Main.main(new String[0]);
        assertPrinted("first\nsecond\n");
    }
    
    @Test
    public void unknownStatementStopsRun() {
        // run() is called directly on this thread, so the output is complete at once and no
        // polling is needed.
        new ScriptRunner("write one\nprint two\nwrite three\n").run();
        assertEquals("one\n", printed.toString());
        assertEquals("Unknown statement: print two\n", errors.toString());
    }
    
    @Test
    public void runButtonRunsScript() throws Exception {
        MainWindow window = new MainWindow();
        window.scriptArea.setText("write from window");
        window.runButton.doClick();
        assertPrinted("from window\n");
    }
}
