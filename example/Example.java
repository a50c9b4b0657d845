import com.lanvebex.InfInterfaces.Application;
import com.lanvebex.javabridge.DMU;
import com.lanvebex.javabridge.InputBox;
import com.lanvebex.javabridge.MsgBox;

/**
 * Asks the DMU session on the server named by the first argument for a part name, then asks the
 * user here whether to go on and, on Yes, for a comment.
 */
public class Example
{
    public static void main(String[] args)
    {
        Application dmu  = DMU.Application(args[0]);
        String      part = dmu.InputBox("Part name?", "Example", "Part1", (short)0, (short)0, "", 0);
        System.out.println("Part: " + part);

        if (MsgBox.show("Go on with " + part + "?", MsgBox.YES_NO_OPTION + MsgBox.QUESTION_MESSAGE, "Example") == MsgBox.YES_OPTION)
            System.out.println("Comment: " + InputBox.show("Comment on " + part + "?", "Example"));
        else
            System.out.println("Stopped.");
    }
}
