package com.lanvebex.javabridge;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.event.WindowEvent;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

/**
 * Answers the next dialog that shows, as a user would: types into its text field, then clicks one
 * of its buttons. 002 and 003 take it from 001's test-jar.
 */
public class Dialogs
{
    /**
     * @param text typed into the dialog's text field first, unless null
     * @param button the text of the button to click, or null to close the dialog's window
     */
    public static void answer(final String text, final String button)
    {
        Thread user = new Thread(() ->
        {
            for (int tries = 0; tries < 400; tries++)
            {
                for (Window window : Window.getWindows())
                {
                    final JButton clicked = window instanceof JDialog && window.isShowing() ? find(window, JButton.class, button) : null;

                    if (clicked != null)
                    {
                        final JTextField field = find(window, JTextField.class, null);
                        // JOptionPane clears its value when its dialog's shown event comes: a
                        // click before that would be lost, so the user lets the dialog settle.
                        pause(300);
                        SwingUtilities.invokeLater(() ->
                        {
                            if (text != null)
                                field.setText(text);
                            if (button == null)
                                window.dispatchEvent(new WindowEvent(window, WindowEvent.WINDOW_CLOSING));
                            else
                                clicked.doClick();
                        });
                        return;
                    }
                }
                pause(50);
            }
        });
        user.setDaemon(true);
        user.start();
    }

    static void pause(long millis)
    {
        try
        {
            Thread.sleep(millis);
        }
        catch (InterruptedException e)
        {
            Thread.currentThread().interrupt();
        }
    }

    static <T extends Component> T find(Container container, Class<T> type, String text)
    {
        for (Component component : container.getComponents())
        {
            if (type.isInstance(component) && (text == null || text.equals(((AbstractButton)component).getText())))
                return type.cast(component);
            if (component instanceof Container)
            {
                T found = find((Container)component, type, text);
                if (found != null)
                    return found;
            }
        }
        return null;
    }
}
