package com.lanvebex.javabridge;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * What the bridge's RMI server binds under each session's name ("CATIA", "DELMIA", "DMU"). Java RMI
 * only carries interfaces whose methods throw RemoteException, and Application's don't, so each
 * Application call travels as one Invoke.
 */
public interface V5Session extends Remote
{
    /**
     * Calls the session's Application method of that name.
     *
     * @param userName User name
     * @param password Password
     * @param methodName Name of the Application method
     * @param args Its arguments
     * @return what the method returns
     * @throws RemoteException when the call can't be carried out
     */
    Object Invoke(String userName, String password, String methodName, Object[] args) throws RemoteException;
}
