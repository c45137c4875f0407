/*
 * Shows a fixed-size login window on a black panel with absolutely positioned components: a logo,
 * identifier and password fields, a hidden hint label, and Login and Reset buttons. Login compares
 * the trimmed field texts with fixed strings. A match opens the calculator window through
 * calcul.fenetre, and each mismatch increments the counter x, which reveals the hint once it
 * exceeds five. Reset only clears both fields, and main only constructs the window, which the
 * constructor shows at its end.
 */
package bmt;

import java.awt.Color;
import java.awt.Font;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;
import java.io.InputStream;

import javax.imageio.ImageIO;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;

public class Login extends JFrame {

    /**
     * Counts failed login attempts for this window and is only ever incremented, so once the hint
     * appears it stays visible.
     */
    public int x = 0;

    public Login() throws Exception {

        setSize(300, 400);
        setLocationRelativeTo(null);
        setResizable(false);
        // Closing the login window ends the program, including any calculator or message windows
        // opened from it.
        setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        // If Nimbus cannot be set, the stack trace is printed and the default look and feel is
        // kept.
        try {
            UIManager.setLookAndFeel("javax.swing.plaf.nimbus.NimbusLookAndFeel");
        } catch (ClassNotFoundException | InstantiationException | IllegalAccessException | UnsupportedLookAndFeelException e) {
            e.printStackTrace();
        }

        JPanel panel = new JPanel();
        panel.setLayout(null); // Use absolute positioning
        panel.setBackground(Color.black);
        add(panel);

        ImageIcon img = new ImageIcon(getClass().getResource("/Frame 21.png"));
        Image image = null;
        try {
            image = ImageIO.read(getClass().getResource("/Frame 21.png"));
        } catch (IOException e) {
            e.printStackTrace();
        }

        // When the image could not be read, the logo is left out and the rest of the form still
        // builds.
        if (image != null) {
            // Scale the image to a smaller size (adjust the scaling factor as needed)
            int newWidth = (int) (image.getWidth(null) * 0.1); // Reduce width to 10%
            int newHeight = (int) (image.getHeight(null) * 0.1); // Reduce height to 10%
            // At 10%, a 1000 by 400 pixel image becomes 100 by 40, which exactly fills the label
            // bounds set below. A larger result is clipped to those bounds.
            Image FImage = image.getScaledInstance(newWidth, newHeight, Image.SCALE_DEFAULT);
            img = new ImageIcon(FImage);
            JLabel labelImg = new JLabel(img);
            labelImg.setBounds(95, 15, 100, 40); // Adjust the bounds as needed
            panel.add(labelImg);
        } else {
            System.err.println("Failed to load image.");
        }

        // A font.ttf that cannot be read or parsed makes this throw out of the constructor.
        // createFont leaves the stream open, so try-with-resources closes it.
        Font customFont;
        try (InputStream in = getClass().getResourceAsStream("/font.ttf")) {
            customFont = Font.createFont(Font.TRUETYPE_FONT, in);
        }
        // A font created from a stream has a size of 1 point, so deriveFont returns a 20-point
        // copy for the labels and buttons.
        customFont = customFont.deriveFont(20f);

        // Create a font with a specific style (e.g., bold)
        Font font = new Font("Nirmala UI Semilight", Font.BOLD, 20);

        JLabel Id = new JLabel("identifier :");
        Id.setFont(customFont);
        Id.setBounds(20, 80, 100, 30);
        Id.setForeground(Color.WHITE);
        panel.add(Id);

        JTextField IdF = new JTextField("");
        IdF.setFont(new Font(font.getName(), font.getStyle(), 20)); // Adjust the font size
        IdF.setBounds(140, 80, 100, 35);
        IdF.setForeground(Color.BLACK);
        panel.add(IdF);

        JLabel Mdp = new JLabel("password :");
        Mdp.setFont(customFont);
        Mdp.setBounds(20, 140, 120, 30);
        Mdp.setForeground(Color.WHITE);
        panel.add(Mdp);

        JTextField MdpF = new JTextField("");
        MdpF.setFont(new Font(font.getName(), font.getStyle(), 20)); // Adjust the font size
        MdpF.setBounds(140, 140, 100, 35);
        MdpF.setForeground(Color.black);
        panel.add(MdpF);

        JLabel Clue = new JLabel("Wrong login or password, backtrack");
        Clue.setBounds(20, 180, 300, 30);
        Clue.setFont(new Font(font.getName(), font.getStyle(), 10));
        Clue.setForeground(Color.white);
        panel.add(Clue);
        // The hint starts hidden and only the Login listener reveals it.
        Clue.setVisible(false);

        JButton Valid = new JButton("Login");
        Valid.setBounds(20, 230, 100, 50);
        Valid.setFont(new Font(font.getName(), font.getStyle(), 20)); // Adjust the font size
        Valid.setForeground(Color.black);
        Valid.setBackground(Color.white);
        // This replaces the font set two lines above, so the button text uses the custom font.
        Valid.setFont(customFont);
        Valid.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                System.out.println("Click");

                // Both fields are trimmed, so surrounding spaces do not cause a mismatch. Each
                // success opens a new calculator window and leaves this one open.
                if ("CBCILMM".equals(IdF.getText().trim()) && "unpeudegazouz".equals(MdpF.getText().trim())) {
                    System.out.println("Validé");

                    calcul Fcalcul = new calcul();
                    Fcalcul.fenetre();

                } else {
                    x += 1;
                    // The hint appears on the sixth failure, when x goes from 5 to 6.
                    if (x > 5) {
                        Clue.setVisible(true);
                    }
                }

            }
        });
        panel.add(Valid);

        JButton Reset = new JButton("Reset");
        Reset.setBounds(150, 230, 100, 50);
        Reset.setFont(new Font(font.getName(), font.getStyle(), 20)); // Adjust the font size
        Reset.setForeground(Color.black);
        Reset.setBackground(Color.white);
        Reset.setFont(customFont);
        panel.add(Reset);
        Reset.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                IdF.setText("");
                MdpF.setText("");
            }
        });

        // The window is shown last, so it appears with all components already added.
        setVisible(true);
    }

    public static void main(String[] args) throws Exception {
        new Login();
    }
}
