package com.lanvebex.javabridge;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.rmi.NotBoundException;
import java.rmi.RemoteException;
import java.rmi.registry.LocateRegistry;
import java.rmi.registry.Registry;

/**
 * Base of CATIA, DELMIA and DMU. Its own overloads end in Get with the session name "CATIA"; the
 * shorter forms fill in port 1099.
 */
public class V5Application
{
    /**
     * Connects to a remote server using the RMI protocol and returns a reference to the CATIA session
     *
     * @param serverName Name of the machine running the server
     * @return a reference to the CATIA session
     */
    public static com.lanvebex.InfInterfaces.Application Application(String serverName)
    {
        return Application(serverName, Registry.REGISTRY_PORT);
    }

    /**
     * Connects to a remote server using the RMI protocol and returns a reference to the CATIA session
     *
     * @param serverName Name of the machine running the server
     * @param userName User name
     * @param password Password
     * @return a reference to the CATIA session
     */
    public static com.lanvebex.InfInterfaces.Application Application(String serverName, String userName, String password)
    {
        return Application(serverName, Registry.REGISTRY_PORT, userName, password);
    }

    /**
     * Connects to a remote server using the RMI protocol and returns a reference to the CATIA session
     *
     * @param serverName Name of the machine running the server
     * @param rmiPort RMI Key
     * @return a reference to the CATIA session
     */
    public static com.lanvebex.InfInterfaces.Application Application(String serverName, int rmiPort)
    {
        return (com.lanvebex.InfInterfaces.Application)Get("CATIA", serverName, rmiPort);
    }

    /**
     * Connects to a remote server using the RMI protocol and returns a reference to the CATIA session
     *
     * @param serverName Name of the machine running the server
     * @param rmiPort RMI Key
     * @param userName User name
     * @param password Password
     * @return a reference to the CATIA session
     */
    public static com.lanvebex.InfInterfaces.Application Application(String serverName, int rmiPort, String userName, String password)
    {
        return (com.lanvebex.InfInterfaces.Application)Get("CATIA", serverName, rmiPort, userName, password);
    }

    /**
     * Get without user name and password.
     */
    protected static Object Get(String sessionName, String serverName, int rmiPort)
    {
        return Get(sessionName, serverName, rmiPort, null, null);
    }

    /**
     * Looks the session up in the RMI registry at serverName:rmiPort and returns an Application
     * whose every call is sent to that session, with the user name and password.
     *
     * @throws IllegalStateException carrying the RMI cause, when the registry can't be reached or
     *         the session isn't bound there
     */
    protected static Object Get(String sessionName, String serverName, int rmiPort, final String userName, final String password)
    {
        final V5Session session;

        try
        {
            session = (V5Session)LocateRegistry.getRegistry(serverName, rmiPort).lookup(sessionName);
        }
        catch (RemoteException | NotBoundException e)
        {
            throw new IllegalStateException("No " + sessionName + " session at " + serverName + ":" + rmiPort, e);
        }

        return Proxy.newProxyInstance(com.lanvebex.InfInterfaces.Application.class.getClassLoader(), new Class[]{com.lanvebex.InfInterfaces.Application.class}, new InvocationHandler()
        {
            public Object invoke(Object proxy, Method method, Object[] args) throws Throwable
            {
                return session.Invoke(userName, password, method.getName(), args);
            }
        });
    }
}
