package com.ibm.mesa.core.servlet;

/**
 * This exception is thrown when the range request cannot be serviced.
 */
public class RangeRequestException extends Exception 
{
	/**
	 * MesaServlet.service maps this exception to 416 Requested Range Not Satisfiable.
	 */
	public RangeRequestException(String message) 
	{
		super(message);
	}

}
