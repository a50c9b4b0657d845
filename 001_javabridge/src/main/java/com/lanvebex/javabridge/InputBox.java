package com.lanvebex.javabridge;

/**
 * Prompts through the native V5 application when one is obtained, otherwise through a Swing input
 * dialog.
 */
public class InputBox
{
    /**
     * Displays a prompt in a dialog box and returns the text that the user enters.
     *
     * @param msg The message to display in the dialog box
     * @return the text that the user enters
     */
    public static String show(String msg)
    {
        return show(msg, "", "");
    }

    /**
     * Displays a prompt in a dialog box and returns the text that the user enters.
     *
     * @param msg The message to display in the dialog box
     * @param title The title of the dialog box
     * @return the text that the user enters
     */
    public static String show(String msg, String title)
    {
        return show(msg, title, "");
    }

    /**
     * Displays a prompt in a dialog box and returns the text that the user enters.
     *
     * @param msg The message to display in the dialog box
     * @param title The title of the dialog box
     * @param defaultString The default string, which appears in the text entry field when the dialog box appears
     * @return the text that the user enters
     */
    public static String show(String msg, String title, String defaultString)
    {
        com.lanvebex.InfInterfaces.Application application = null;

        try
        {
            // Any Exception or Error is swallowed here, leaving application null so the Swing
            // fallback runs.
            application = com.lanvebex.javabridge.V5NativeApplication.Application();
        }
        catch (Exception e) {}
        catch (Error    e) {}

        if (application != null)
            return application.InputBox(msg, title, defaultString, (short)0, (short)0, "", 0);

        String returnString = null;

        // Swing is looked up by reflection so that it is not a compile-time dependency
        try
        {
            // The message type 1 is JOptionPane.INFORMATION_MESSAGE, with no icon or selection
            // values, and defaultString is the field's initial value. Swing returns null on
            // cancel, and a reflective Exception also leaves null.
            returnString = (String)Class.forName("javax.swing.JOptionPane").getMethod("showInputDialog", new Class[]{classComponent==null?classComponent=classForName("java.awt.Component"):classComponent, classObject==null?classObject=classForName("java.lang.Object"):classObject, classString==null?classString=classForName("java.lang.String"):classString, int.class, classIcon==null?classIcon=classForName("javax.swing.Icon"):classIcon, Object[].class, classObject}).invoke(null, new Object[]{null, msg, title, new Integer(1), null, null, defaultString});
        }
        catch (Exception e) {}

        return returnString;
    } 

    /**
     * A missing class becomes NoClassDefFoundError, an Error that the catch (Exception) blocks in
     * show do not intercept.
     */
    static Class classForName(String className)
    {
        try
        {
            return Class.forName(className);
        }
        catch (ClassNotFoundException ex)
        {
            NoClassDefFoundError ncdf = new NoClassDefFoundError();
            ncdf.initCause(ex);
            throw ncdf;
        }
    }

    /**
     * Filled lazily on the first dialog and reused for later getMethod lookups.
     */
    static Class classComponent = null;
    static Class classObject    = null;
    static Class classString    = null;
    static Class classIcon      = null;
};
