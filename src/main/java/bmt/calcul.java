/*
 * fenetre builds and shows the calculator window in its own new JFrame instead of using this
 * instance. Each Contact us menu item opens a new message window. The Merge button opens a third
 * message window only when both number fields hold particular values. Closing the frame or
 * pressing Fermer ends the whole program.
 */
package bmt;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class calcul extends JFrame {

    /**
     * Each call builds a separate frame with fresh components, and nothing is stored on the calcul
     * object.
     */
    public void fenetre(){

        JFrame frame = new JFrame("");
        frame.setSize(300, 400);
        frame.setLocationRelativeTo(null);
        frame.setResizable(false);

        JPanel panel = new JPanel();
        panel.setLayout(null); // Use absolute positioning
        panel.setBackground(Color.LIGHT_GRAY);
        frame.add(panel);

        JMenuBar MenuBar = new JMenuBar();
        // Under the panel's null layout, the menu bar is placed like any other component and needs
        // explicit bounds to appear.
        MenuBar.setBounds(0, 0, 300, 25);

        panel.add(MenuBar);

        JMenu menu1 = new JMenu("File");
        MenuBar.add(menu1);

        JMenu menu2 = new JMenu("Help");
        MenuBar.add(menu2);

        JMenu menu3 = new JMenu("Contact us");
        MenuBar.add(menu3);

        JMenuItem instaItem = new JMenuItem("Instagram");
        menu3.add(instaItem);
        // Each click creates another message window instead of reusing an earlier one.
        instaItem.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
               
                BlackFrame2 blackframe2 = new BlackFrame2();
                blackframe2.setVisible(true);

            }
        });

        JMenuItem DiscordItem = new JMenuItem("Discord");
        menu3.add(DiscordItem);
        DiscordItem.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {

                
                BlackFrame blackframe = new BlackFrame();
                blackframe.setVisible(true);

            }
        });

        JLabel L1 = new JLabel("Composent 1 :");
        L1.setBounds(10, 40, 170, 10);
        panel.add(L1);
        
        JTextField F1 = new JTextField(""); 
        F1.setColumns(5); 
        // Under the null layout only these bounds set the field's size, so the column count does
        // not change it.
        F1.setBounds(180, 30, 50, 30); 
        panel.add(F1);

        JLabel L2 = new JLabel("Composent 2 :");
        L2.setBounds(10, 75, 170, 10);
        panel.add(L2);

        JTextField F2 = new JTextField("");
        F2.setColumns(5); 
        F2.setBounds(180, 70, 50, 30); 
        
        panel.add(F2);

        JLabel L3 = new JLabel("Resultat :");
        panel.add(L3);
        L3.setBounds(10, 120, 70, 10);

        JLabel L4 = new JLabel("");
        panel.add(L4);
        L4.setBounds(80, 120, 170, 10);

        JButton B1 = new JButton("Merge");
        B1.setBounds(20, 140, 70, 30); 
        panel.add(B1);

        B1.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                
                // Empty or non-numeric text is no right number either: nothing opens. Because of
                // &&, F2 is parsed only when F1 matches.
                try {
                    // The text is not trimmed, so a leading or trailing space makes parseInt throw
                    // and nothing opens. parseInt does accept a leading plus sign.
                    if (Integer.parseInt(F1.getText())== 512789 && Integer.parseInt(F2.getText())== 154367){

                        BlackFrame3 blackframe3 = new BlackFrame3();
                        blackframe3.setVisible(true);
                    }
                } catch (NumberFormatException ex) {
                }
            }  
        });

        JButton B2 = new JButton("Fermer");
        // The preferred size has no effect under the null layout, because the bounds on the next
        // line set the real size.
        B2.setPreferredSize(new Dimension(100, 25));
        B2.setBounds(160, 140, 100, 40); 
        panel.add(B2);

        B2.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                // exit follows dispose, so Fermer ends the program even if the login window is
                // still open.
                frame.dispose();
                System.exit(0);
            }
        });

        frame.setVisible(true);
        // This is set after the frame is shown, but it still applies to any later close: closing
        // this window exits the JVM.
        frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);

    }
}
