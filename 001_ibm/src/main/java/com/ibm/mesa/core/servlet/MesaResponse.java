package com.ibm.mesa.core.servlet;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.IOException;

import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpServletResponseWrapper;

/**
 * The response wrapper every MESA handler gets.
 */
public class MesaResponse extends HttpServletResponseWrapper
{
	public MesaResponse(HttpServletResponse response)
	{
		super(response);
	}

	/**
	 * Sets the Content-Range header of a paged answer: count items starting at start, of total.
	 * For start 0, count 10, total 25 this gives "items 0-9/25"; the end is never below the start.
	 */
	public void setRangeHeader(int start, int count, int total)
	{
		int end = Math.max(start, start + count - 1);
		setHeader("Content-Range", "items " + start + "-" + end + "/" + total);
	}

	/**
	 * Answers a file upload posted from an HTML form (into a hidden frame): an HTML page whose
	 * textarea holds the JSON {"status": status, "message": message}, with the given HTTP status.
	 */
	public void htmlFileUploadMessage(String status, String message, int httpStatus) throws IOException
	{
		JsonObject json = new JsonObject();
		json.addProperty("status", status);
		json.addProperty("message", message);
		setStatus(httpStatus);
		setContentType("text/html");
		getWriter().write("<html><body><textarea>" + new Gson().toJson(json) + "</textarea></body></html>");
	}
}
