/*
 * Builds a window with a scrollable script text area above a Run button, and runs the text as a
 * script when the button is clicked.
 */
package com.annimon.automatescriptic;

import com.annimon.automatescriptic.a.ScriptRunner;

import java.awt.BorderLayout;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

public class MainWindow extends JFrame {
    
    final JTextArea scriptArea = new JTextArea(20, 60);
    final JButton runButton = new JButton("Run");
    
    public MainWindow() {
        setDefaultCloseOperation(EXIT_ON_CLOSE);
        add(new JScrollPane(scriptArea));
        add(runButton, BorderLayout.SOUTH);
        // The text is read at click time, and each click starts its own thread, so runs can
        // overlap.
        runButton.addActionListener(e -> new Thread(new ScriptRunner(scriptArea.getText())).start());
        pack();
    }
}
