/*
 * Builds a black window with one long line of white text and sizes it to fit that text instead of
 * using fixed dimensions. Callers show it with setVisible.
 */
package bmt;

import java.awt.BorderLayout;
import java.awt.Color;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.SwingConstants;

public class BlackFrame2 extends JFrame {


    public BlackFrame2() {
        setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE); 
        setTitle("");
        
         // Set the background color to black
        getContentPane().setBackground(Color.BLACK);
        JLabel label = new JLabel("i was there... on the stories, i tried that qr code ... and i remember leaving a clue on someone's story..Look for it , then come back...");
        label.setForeground(Color.WHITE); 

        label.setHorizontalAlignment(SwingConstants.CENTER);
        label.setVerticalAlignment(SwingConstants.CENTER);
        add(label, BorderLayout.CENTER);
        // pack sizes the frame to the label's preferred width, and centring comes after it because
        // setLocationRelativeTo uses the frame's current size.
        pack();
        setLocationRelativeTo(null); 
    }
}
