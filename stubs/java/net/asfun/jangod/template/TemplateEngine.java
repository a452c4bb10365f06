/*
 * Stand-in for the Jangod template engine (net.asfun.jangod, not on Maven Central): renders a
 * page template with jinjava (com.hubspot.jinjava), loading the template and its includes through
 * the project's com.ibm.mesa.core.jangod.TemplateLocator.
 */
package net.asfun.jangod.template;

import com.hubspot.jinjava.Jinjava;
import com.hubspot.jinjava.interpret.JinjavaInterpreter;
import com.hubspot.jinjava.loader.ResourceLocator;
import com.hubspot.jinjava.loader.ResourceNotFoundException;
import com.ibm.mesa.core.jangod.TemplateLocator;

import java.io.IOException;
import java.io.Writer;
import java.nio.charset.Charset;
import java.util.Map;

public class TemplateEngine
{
	/** One engine for all renders: Jinjava is safe to share across threads. */
	private static final Jinjava JINJAVA = new Jinjava();
	static {
		JINJAVA.setResourceLocator(new ResourceLocator() {
			public String getString(String fullName, Charset encoding, JinjavaInterpreter interpreter) throws IOException
			{
				return load(fullName);
			}
		});
	}

	public void process(String templateName, Map<String, Object> root, Writer out) throws IOException
	{
		out.write(JINJAVA.render(load(templateName), root));
	}

	private static String load(String name) throws IOException
	{
		String template = TemplateLocator.getTemplate(name);
		if (template == null)
			throw new ResourceNotFoundException("template not found: " + name);
		return template;
	}
}
