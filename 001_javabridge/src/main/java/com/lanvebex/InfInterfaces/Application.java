package com.lanvebex.InfInterfaces;

/**
 * A V5 session (CATIA, DELMIA or DMU), reached remotely through V5Application or in process through
 * V5NativeApplication. It holds just the members that MsgBox and InputBox call.
 */
public interface Application
{
    /**
     * Displays a message box in the session and returns the user's choice.
     *
     * @param prompt The message to display
     * @param buttons The command buttons and the icon, as MsgBox's constants added up
     * @param title The title of the dialog box
     * @param helpFile The help file
     * @param helpContext The help context
     * @return 1 for OK, 2 for Cancel, 6 for Yes, 7 for No
     */
    int MsgBox(String prompt, short buttons, String title, String helpFile, int helpContext);

    /**
     * Displays a prompt in the session and returns the text that the user enters.
     *
     * @param prompt The message to display
     * @param title The title of the dialog box
     * @param defaultString The default string, which appears in the text entry field
     * @param xPos The horizontal position of the dialog box
     * @param yPos The vertical position of the dialog box
     * @param helpFile The help file
     * @param helpContext The help context
     * @return the text that the user enters
     */
    String InputBox(String prompt, String title, String defaultString, short xPos, short yPos, String helpFile, int helpContext);
}
