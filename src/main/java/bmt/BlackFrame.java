/*
 * Builds a fixed-size 400 by 300 black window with one line of white text centred in it. It has no
 * fields or listeners, and callers must call setVisible to show it.
 */
package bmt;

import java.awt.BorderLayout;
import java.awt.Color;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.SwingConstants;

public class BlackFrame extends JFrame {


    public BlackFrame() {
         
        // Closing disposes only this window, so the rest of the program keeps running.
        setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE); 
        setTitle("");
        setSize(400, 300);
        setLocationRelativeTo(null); 
        
         // Set the background color to black
        getContentPane().setBackground(Color.BLACK);
        JLabel label = new JLabel("BWB discord channels may be interesting ...");
        label.setForeground(Color.WHITE); 
        label.setHorizontalAlignment(SwingConstants.CENTER);
        label.setVerticalAlignment(SwingConstants.CENTER);
        add(label, BorderLayout.CENTER);
    }
}
