package com.lanvebex.javabridge;

import java.lang.reflect.Field;

/**
 * doType adds a button code and an icon code: the low four bits pick the buttons, the next four
 * the icon.
 */
public class MsgBox
{
    /**
     * Button codes fit bits 0-3 and icon codes bits 4-7, so YES_NO_OPTION + QUESTION_MESSAGE = 4 +
     * 32 = 36 (0x24).
     */
    public static final int YES_NO_OPTION = 4;
    public static final int YES_NO_CANCEL_OPTION = 3;
    public static final int OK_CANCEL_OPTION = 1;
    public static final int INFORMATION_MESSAGE = 64;
    public static final int WARNING_MESSAGE = 48;
    public static final int QUESTION_MESSAGE = 32;
    public static final int ERROR_MESSAGE = 16;
    /**
     * These return codes are this class's own; show translates Swing's 0, 1 and 2 into them.
     */
    public static final int OK_OPTION = 1;
    public static final int CANCEL_OPTION = 2;
    public static final int YES_OPTION = 6;
    public static final int NO_OPTION = 7;

    /**
     * Displays a dialog box containing a message, and waits for the user to click an OK/Yes/Retry button or a Cancel/No/Abort button.
     *
     * @param msg The message to be displayed
     * @return the value of the User’s choice.
     */
    public static int show(String msg)
    {
        return show(msg, 0, "");
    }

    /**
     * Displays a dialog box containing a message, and waits for the user to click an OK/Yes/Retry button or a Cancel/No/Abort button.
     *
     * @param msg The message to be displayed
     * @param doType An integer that determines the displayed command buttons and the icon.
     * @return the value of the User’s choice.
     */
    public static int show(String msg, int doType)
    {
        return show(msg, doType, "");
    }

    /**
     * Displays a dialog box containing a message, and waits for the user to click an OK/Yes/Retry button or a Cancel/No/Abort button.
     *
     * @param msg The message to be displayed
     * @param doType An integer that determines the displayed command buttons and the icon.
     * @param title The title of the dialog box
     * @return the value of the User’s choice.
     */
    public static int show(String msg, int doType, String title)
    {
        com.lanvebex.InfInterfaces.Application application = null;

        try {
            // Any Exception or Error leaves application null, and the Swing path is used.
            application = com.lanvebex.javabridge.V5NativeApplication.Application();
        } catch (Exception e) {} catch (Error    e) {}

        // doType is narrowed to short for the native call, so bits above 15 are dropped.
        if (application != null)
            return application.MsgBox(msg, (short)doType, title, "", 0);

        // Also the result when reflection throws an Exception.
        int returnValue = OK_OPTION;
        int dialogValue = 0;

        try
        {
            // For doType 36: 36 & 0xF = 4 selects YES_NO_OPTION, and (36 >> 4) & 0xF = 2 selects
            // QUESTION_MESSAGE.
            Class  classpointer = Class.forName("javax.swing.JOptionPane");
            // Swing's DEFAULT_OPTION is -1, so a button nibble other than 4, 3 or 1 also ends up
            // as -1.
            int   iOptionType   = -1;
            Field fieldtmp      = null;

            // Low four bits select the buttons
            if ( ( doType & 0xF ) == YES_NO_OPTION )
                fieldtmp = classpointer.getField("YES_NO_OPTION");
            else if ( ( doType & 0xF ) == YES_NO_CANCEL_OPTION)
                fieldtmp = classpointer.getField("YES_NO_CANCEL_OPTION");
            else if ( ( doType & 0xF ) == OK_CANCEL_OPTION  )
                fieldtmp = classpointer.getField("OK_CANCEL_OPTION");
            else
                fieldtmp = classpointer.getField("DEFAULT_OPTION");

            if (fieldtmp != null) {
                iOptionType = fieldtmp.getInt(null);
            }

            // An icon nibble of 0 or 5-15 gets INFORMATION_MESSAGE, the same as nibble 4.
            int   iMessageType  = -1;

            // Next four bits select the icon
            if ( ( ( doType >> 4 ) & 0xF ) == 4 )
                fieldtmp = classpointer.getField("INFORMATION_MESSAGE");
            else if ( ( ( doType >> 4 ) & 0xF ) == 3)
                fieldtmp = classpointer.getField("WARNING_MESSAGE");
            else if ( ( ( doType >> 4 ) & 0xF ) == 2  )
                fieldtmp = classpointer.getField("QUESTION_MESSAGE");
            else if ( ( ( doType >> 4 ) & 0xF ) == 1  )
                fieldtmp = classpointer.getField("ERROR_MESSAGE");
            else
                fieldtmp = classpointer.getField("INFORMATION_MESSAGE");

            if (fieldtmp != null) {
                iMessageType = fieldtmp.getInt(null);
            }

            // An option type of -1 (DEFAULT_OPTION) shows a plain message dialog
            Integer object_retvalue  = null;
            if ( iOptionType == -1 ) {
                // showMessageDialog returns void, so invoke yields null and dialogValue stays 0,
                // which maps to OK_OPTION.
                object_retvalue  = (Integer)classpointer.getMethod("showMessageDialog", new Class[]{classComponent==null?classComponent=classForName("java.awt.Component"):classComponent, classObject==null?classObject=classForName("java.lang.Object"):classObject, classString==null?classString=classForName("java.lang.String"):classString, int.class}).invoke(null, new Object[]{null, msg, title, new Integer(iMessageType)});
                if ( object_retvalue  != null)
                    dialogValue = object_retvalue;
            } else {
                // Swing returns 0 for Yes/OK, 1 for No, 2 for Cancel and -1 when the window is
                // closed.
                object_retvalue  = (Integer)classpointer.getMethod("showConfirmDialog", new Class[]{classComponent==null?classComponent=classForName("java.awt.Component"):classComponent, classObject==null?classObject=classForName("java.lang.Object"):classObject, classString==null?classString=classForName("java.lang.String"):classString, int.class, int.class}).invoke(null, new Object[]{null, msg, title, new Integer(iOptionType), new Integer(iMessageType)});
                if ( object_retvalue  != null)
                    dialogValue = object_retvalue;
            }

            // Map the Swing result to this class's return values; 2 is Swing's OK_CANCEL_OPTION
            if ( dialogValue == 0) {
                // Swing's 0 means OK for message and OK/Cancel dialogs but Yes for Yes/No dialogs.
                if ( ( iOptionType == -1 ) || ( iOptionType == 2 ) )
                    returnValue = OK_OPTION;
                else
                    returnValue = YES_OPTION;
            } else if ( dialogValue == 1) {
                returnValue = NO_OPTION;
            } else if ( dialogValue == 2) {
                returnValue = CANCEL_OPTION;
            } else {
                // Any other value, i.e. -1 from closing the window, is reported as CANCEL_OPTION.
                returnValue = CANCEL_OPTION;
            }
        }
        catch (Exception e)
        {
            returnValue = OK_OPTION;
        }

        return returnValue;
    } 

    /**
     * Turns ClassNotFoundException into NoClassDefFoundError, which escapes show's catch
     * (Exception).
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
     * Lazily set on first use and shared by later reflective lookups in show.
     */
    static Class classComponent = null;
    static Class classObject    = null;
    static Class classString    = null;
};
