package com.velraria.tester.rootchecker;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.logging.Level;
import java.util.logging.Logger;

public class ShellCommandRunner {
	/**
	 * Returns stderr and stdout in the order the command prints them, each line prefixed with
	 * "\n". Lines "a" and "b" give "\na\nb". The result is "" when nothing is printed and
	 * "CritERROR!!!" when starting or reading fails.
	 */
	public static String  runCommand(String[] commandLine ){
		
		String stdOut="";
		Process process;

		try {
		    ProcessBuilder pBuild = new ProcessBuilder(commandLine);
		    // One pipe for both, read to its end before the wait, so a full pipe never stalls the
		    // command.
		    pBuild.redirectErrorStream(true);
		    process = pBuild.start();

		    BufferedReader brStdIn = new BufferedReader(new InputStreamReader(process.getInputStream()));
		    BufferedReader brStdErr = new BufferedReader(new InputStreamReader(process.getErrorStream()));

		    String lineBuff=null;
		    while((lineBuff = brStdErr.readLine())!=null)
		    {
			stdOut += "\n"+lineBuff;
			while((lineBuff = brStdErr.readLine())!=null)
			{
			    stdOut += "\n"+lineBuff;

			}
		    }
		    while((lineBuff = brStdIn.readLine())!=null)
		    {
			stdOut += "\n"+lineBuff;
			while((lineBuff = brStdErr.readLine())!=null)
			{
			    stdOut += "\n"+lineBuff;

			}
		    }
		    try{
			// An interrupt during the wait is logged, and the output read stands.
			process.waitFor();
		    }
		    catch(InterruptedException iex) {
			Logger.getLogger(ShellCommandRunner.class.getName()).log(Level.SEVERE, null, iex);
		    }
		    // Closes the streams.
		    process.destroy();
		}
		catch (IOException iex) {
		    System.out.println("Problem while executing in Shell.sendShellCommand() Received " + stdOut);
		    stdOut = "CritERROR!!!";
		}
		return stdOut;

	    }
}
