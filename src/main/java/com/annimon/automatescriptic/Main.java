/*
 * Starts either the window or a script run: with any command-line argument it shows MainWindow,
 * otherwise it loads the text of code.txt and runs it through ScriptRunner on a separate thread.
 */
package com.annimon.automatescriptic;

import com.annimon.automatescriptic.a.ScriptRunner;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;

public class Main {
    
    public static void main(String[] args) {
        if (args.length > 0) {
            new MainWindow().setVisible(true);
            
        } else {
            String scriptCode = readScript();
            ScriptRunner runner = new ScriptRunner(scriptCode);
            new Thread(runner).start();
        }
    }
    
    private static String readScript() {
        InputStream is = null;

        // Classpath resource first, then a file in the working directory
        if ((is = Main.class.getResourceAsStream("/code.txt")) == null) {
            try {
                is = new FileInputStream("code.txt");
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
        }
        // When neither source opened, this fixed text becomes the script code handed to
        // ScriptRunner instead of an error.
        if (is == null) {
            return "write unable to open stream code.txt";
        } else {
            return readStream(is);
        }
    }
    
    private static String readStream(InputStream is) {
        try {
            BufferedReader reader = new BufferedReader(new InputStreamReader(is, Charset.forName("UTF-8")));
            StringBuilder sb = new StringBuilder();
            String inputLine = null;
            while ( (inputLine = reader.readLine()) != null) {
                // Every line, including the last, gets a trailing newline, so a file holding lines
                // a and b yields "a\nb\n" whatever its original line endings were.
                sb.append(inputLine).append('\n');
            }
            reader.close();
            return sb.toString();
        } catch (IOException e) {
            // A read failure yields an empty script rather than the partial text read so far.
            return "";
        }
    }
}
