/*
 * Can serve as the ServletPipeline: the constructor reads the bundled
 * MesaServletPipeline.properties, instantiates the classes named stage.1, stage.2 and so on as
 * PipelineStage objects, and keeps them in that order. doPipeline runs the stages one after
 * another for each request and stops at the first that returns false, telling service to skip
 * routing.
 */
package com.ibm.mesa.core.servlet;

import com.ibm.mesa.core.MesaLog;

import java.util.ArrayList;
import java.util.Properties;

public class MesaServletPipeline implements ServletPipeline
{
	private PipelineStage[] m_pipeline;

	public MesaServletPipeline()
	{
		ArrayList<PipelineStage> stages = new ArrayList<PipelineStage>();
		Properties props = new Properties();
		try
		{
			props.load(MesaServletPipeline.class.getResourceAsStream("MesaServletPipeline.properties"));
			MesaLog log = new MesaLog(MesaServletPipeline.class.getName());
			String stageClass = "";

			// The numbering must run on from 1 without gaps: with stage.1, stage.2 and stage.4,
			// only two stages load, and the scan stops at 999.
			for (int i = 1; i < 1000; ++i)
			{
				stageClass = String.format("stage.%d", i);
				if (props.containsKey(stageClass))
				{
					log.logDebug(String.format("MesaServletPipeline stage.%d=%s", i, props.get(stageClass)));
				}
				else
				{
					break;
				}
				Class<?> stageClazz   = Class.forName(props.getProperty(stageClass));
				PipelineStage instance = (PipelineStage) stageClazz.newInstance();
				stages.add(instance);
			}	
			m_pipeline = stages.toArray(new PipelineStage[0]);		
		}
		catch (Exception e)
		{
			// A bad class name, a class that is not a PipelineStage or a failure reading the
			// properties is logged and rethrown unchecked, so construction fails.
			MesaLog log = new MesaLog(MesaServletPipeline.class.getName());
			log.logError("MesaServletPipeline could not load its properties file.");
			log.logException(e);
			throw new RuntimeException(e);
		}
	}

	@Override
	public boolean doPipeline(MesaServlet servlet, MesaRequest req, MesaResponse resp) throws Exception
	{
		if (m_pipeline == null)
		{
			return true;
		}

		for (int ii = 0; ii < m_pipeline.length; ++ii)
		{
			// Exceptions thrown by a stage are not caught here; they reach service's error
			// handling.
			if (!m_pipeline[ii].doStage(servlet, req, resp))
			{
				servlet.getLogger().logDebug("pipeline stage failed, abort request");
				return false;
			}
		}
		return true;
	}
}
