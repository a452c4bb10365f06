/*
 * Blocks GET requests to j_security_check with a bare 405, and otherwise checks every WASReqURL
 * cookie against the server name before passing the request along the chain. validateWASRedirect
 * turns the first bad cookie into an exception. doFilter writes that exception's message as a
 * plain-text 400 body.
 */
package com.ibm.identity.filter;

import com.ibm.identity.utils.IdentityLogger;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * This filter examines the WASReqURL cookie. If it holds a URL whose host does
 * not match the current server name, the request is not passed on and a 400
 * (Bad Request) status is sent instead. GET requests to j_security_check are
 * answered with a 405 (Method Not Allowed) status.
 */
public class RedirectValidationFilter implements Filter {
	protected final IdentityLogger _logger = IdentityLogger.getLogger();

	@Override
	public void init(FilterConfig filterConfig) throws ServletException {
	}

	@Override
	public void destroy() {
	}

	@Override
	public void doFilter(ServletRequest request, ServletResponse response, FilterChain chain)
			throws IOException, ServletException {
		HttpServletRequest httpRequest = (HttpServletRequest) request;
		HttpServletResponse httpResponse = (HttpServletResponse) response;

		// The URI only has to contain the text anywhere. The chain is not called and no body is
		// written.
		if (httpRequest.getRequestURI().contains("j_security_check") && "GET".equalsIgnoreCase(httpRequest.getMethod())) {
			httpResponse.setStatus(HttpServletResponse.SC_METHOD_NOT_ALLOWED);
			return;
		}

		// Exceptions thrown further down the chain are also caught here and become a 400 with
		// their message.
		try {
			validateWASRedirect(httpRequest);
			chain.doFilter(request, response);
		} catch (Exception e) {
			httpResponse.setStatus(HttpServletResponse.SC_BAD_REQUEST);
			httpResponse.setContentType("text/plain");
			httpResponse.setHeader("X-Content-Type-Options", "nosniff");
			httpResponse.getWriter().write(e.getMessage() != null ? e.getMessage() : "");
			httpResponse.getWriter().flush();
			httpResponse.getWriter().close();
		}
	}

	private void validateWASRedirect(HttpServletRequest request) throws Exception {
		String currHost = request.getServerName();
		Cookie[] cookies = request.getCookies();
		if (cookies != null) {
			for (Cookie cookie : cookies) {
				// Scanning stops at the first failing cookie.
				if (this.isInvalidWASReqURL(cookie, currHost)) {
					throw new Exception("referrerURL " + cookie.getValue() + " does not match current host " + currHost + ".");
				}
			}
		}
	}

	private boolean isInvalidWASReqURL(Cookie cookie, String currHost) {
		if (!cookie.getName().equals("WASReqURL"))
			return false;

		String cookieURL = cookie.getValue();
		// new URL("/") would throw for lack of a protocol, so this check keeps a bare root path
		// from being rejected.
		if ("/".equals(cookieURL))
			return false;

		try {
			URL url = new URL(cookieURL);
			String host = url.getHost();
			return (host != null && !host.isEmpty() && !host.equalsIgnoreCase(currHost));
		} catch (MalformedURLException e) {
			// Any other relative value, such as "/app", lands here and is rejected.
			return true;
		}
	}
}
