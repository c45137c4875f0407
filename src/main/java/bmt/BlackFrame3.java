/*
 * Builds a 400 by 300 black window with one centred line of white text. Nothing is shown until the
 * caller calls setVisible.
 */
package bmt;

import java.awt.BorderLayout;
import java.awt.Color;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.SwingConstants;

public class BlackFrame3 extends JFrame {

    
    public BlackFrame3() {
        setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE); 
        setTitle("");
        setSize(400, 300);
        setLocationRelativeTo(null); 
        
         // Set the background color to black
        getContentPane().setBackground(Color.BLACK);
        JLabel label = new JLabel("U made it detective, 4401520ING211203");
        label.setForeground(Color.WHITE); 
        label.setHorizontalAlignment(SwingConstants.CENTER);
        label.setVerticalAlignment(SwingConstants.CENTER);
        // The label fills the CENTER region, so the alignment settings above centre the text
        // within the whole content pane.
        add(label, BorderLayout.CENTER);
    }
}
