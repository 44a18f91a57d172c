/*
 * Interprets a script line by line: blank lines are skipped, each "write " line prints the rest of
 * the line, and any other line ends the run.
 */
package com.annimon.automatescriptic.a;

public class ScriptRunner implements Runnable {
    
    private final String code;
    
    public ScriptRunner(String code) {
        this.code = code;
    }
    
    @Override
    public void run() {
        for (String line : code.split("\n")) {
            if (line.trim().isEmpty()) continue;
            if (!line.startsWith("write ")) {
                System.err.println("Unknown statement: " + line);
                return;
            }
            // 6 is the length of "write ", so "write hi" prints "hi".
            System.out.println(line.substring(6));
        }
    }
}
