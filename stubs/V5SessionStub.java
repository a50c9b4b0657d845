/*
 * Stand-in for a V5 session (the CAD system itself) and for the bridge's RMI server, neither of
 * which can be had here. Run as a program, it is the server: it binds a session under each of the
 * names "CATIA", "DELMIA" and "DMU" in an RMI registry of its own. Made by the stand-in native
 * library (javabridge.c beside it), it is the V5 session running on this machine. Either way it
 * shows MsgBox and InputBox on its console and reads the answer typed there.
 */
import com.lanvebex.InfInterfaces.Application;
import com.lanvebex.javabridge.V5Session;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.reflect.Method;
import java.rmi.RemoteException;
import java.rmi.registry.Registry;
import java.rmi.registry.LocateRegistry;
import java.rmi.server.UnicastRemoteObject;
import java.util.ArrayList;
import java.util.List;

public class V5SessionStub implements Application, V5Session
{
    /**
     * Keeps the registries and sessions that main exports reachable for as long as the JVM runs.
     */
    static final List<Object> served = new ArrayList<Object>();

    final String name;
    final String userName;
    final String password;

    V5SessionStub(String name, String userName, String password)
    {
        this.name     = name;
        this.userName = userName;
        this.password = password;
    }

    /**
     * @param args port [userName password]; with a user name and password, calls with others are refused
     */
    public static void main(String[] args) throws RemoteException
    {
        Registry registry = LocateRegistry.createRegistry(Integer.parseInt(args[0]));
        served.add(registry);

        for (String name : new String[]{"CATIA", "DELMIA", "DMU"})
        {
            V5SessionStub session = new V5SessionStub(name, args.length > 2 ? args[1] : null, args.length > 2 ? args[2] : null);
            served.add(session);
            registry.rebind(name, UnicastRemoteObject.exportObject(session, 0));
        }
        System.out.println("V5 stand-in: CATIA, DELMIA and DMU bound on port " + args[0]);
    }

    public Object Invoke(String userName, String password, String methodName, Object[] args) throws RemoteException
    {
        if (this.userName != null && !(this.userName.equals(userName) && this.password.equals(password)))
            throw new SecurityException("The " + name + " session refuses user " + userName);

        for (Method method : Application.class.getMethods())
            if (method.getName().equals(methodName))
                try
                {
                    return method.invoke(this, args);
                }
                catch (ReflectiveOperationException e)
                {
                    throw new RemoteException(methodName + " failed in the " + name + " session", e);
                }
        throw new RemoteException("The " + name + " session has no method " + methodName);
    }

    /**
     * @return the code typed: 1 OK, 2 Cancel, 6 Yes, 7 No; an empty line answers 1
     */
    public int MsgBox(String prompt, short buttons, String title, String helpFile, int helpContext)
    {
        String answer = ask(name, title, prompt, "1 OK, 2 Cancel, 6 Yes, 7 No");
        return answer.isEmpty() ? 1 : Integer.parseInt(answer.trim());
    }

    /**
     * @return the line typed, or defaultString when it is empty
     */
    public String InputBox(String prompt, String title, String defaultString, short xPos, short yPos, String helpFile, int helpContext)
    {
        String answer = ask(name, title, prompt, defaultString);
        return answer.isEmpty() ? defaultString : answer;
    }

    /**
     * Prints the question and reads one line from System.in a byte at a time, so that nothing
     * after it is held back from the next call.
     */
    static synchronized String ask(String name, String title, String prompt, String hint)
    {
        System.out.print("[" + name + "] " + title + ": " + prompt + " [" + hint + "] > ");
        System.out.flush();

        ByteArrayOutputStream line = new ByteArrayOutputStream();
        try
        {
            for (int b; (b = System.in.read()) != -1 && b != '\n'; )
                if (b != '\r')
                    line.write(b);
        }
        catch (IOException e)
        {
            throw new UncheckedIOException(e);
        }
        return line.toString();
    }
}
