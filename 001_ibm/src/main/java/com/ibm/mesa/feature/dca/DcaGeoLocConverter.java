/*
 * Turns an IPR classification XML into the geo-location list served as JSON. LoadIt must succeed
 * first: it unmarshals the stream with JAXB into geoCl, which getJson then reads. getJson walks
 * only category 1001, skips values whose default name is Unknown, and names each value through the
 * DcaTranslator, falling back to the default name. It then serializes the Geo and GeoLocs holders
 * with the field lists it builds. PrintTree prints that category's values to standard output.
 */
package com.ibm.mesa.feature.dca;

import com.ibm.alps.jaxb.dca.ipr.CategoryType;
import com.ibm.alps.jaxb.dca.ipr.IprClassification;
import com.ibm.alps.jaxb.dca.ipr.ValueType;
import com.ibm.mesa.core.json.Json;
import com.ibm.mesa.core.literals;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.UnmarshalException;
import javax.xml.bind.Unmarshaller;

public class DcaGeoLocConverter {

	/**
	 * geoCl stays null until LoadIt succeeds, and a failed load leaves its earlier value.
	 */
	IprClassification geoCl;
	
	/**
	 * Only the fields named in getJson's map are written, so renaming a field here means updating
	 * that map.
	 */
	class Geo {
		Long id;
		String name;
	}
	
	class GeoLocs {
		List<Geo> geo_locations;
	}
	
	/**
	 * Sets bit 31 and shifts the id left 8 bits: id 5 gives 1280 + 2147483648 = 2147484928.
	 */
	Long MakeIprUappId(Long id)
	{
		// 2147483648 = 0x80000000, high bit set
		return 2147483648L +(id<<8);
	}
	
	Boolean PrintTree(IprClassification tree)
	{		
	    List<CategoryType> categories = tree.getCategories().getCategories();
		
	    for(int i=0;i<categories.size();i++)
	    {
	         if (categories.get(i).getId()==1001)
	         {
				List<ValueType> VTnodes = categories.get(i).getValues();	    			    	
		    	for (int j=0;j<VTnodes.size();j++) {
		    		String out = "geo=" + VTnodes.get(j).getDefault()+" id="+VTnodes.get(j).getId()+" transid="+VTnodes.get(j).getTranslationId();
		    		System.out.println(out);
		    	}
	         }
	     }
		return true;
	}
	
	public Boolean LoadIt(InputStream xml)
	{
		try {
			System.out.println("loading base class");
			long tic = System.currentTimeMillis();
			// A new JAXB context is built from the package name on every load.
			JAXBContext jc = JAXBContext.newInstance("com.ibm.alps.jaxb.dca.ipr");
			Unmarshaller unmar = jc.createUnmarshaller();
			geoCl = (IprClassification) unmar.unmarshal(xml);
			long toc = System.currentTimeMillis();	
			System.out.println("Base XML Tree Load time was " + (toc-tic) + " msec");
			return(true);
		} catch (UnmarshalException e) {
			System.out.println("UnmarshalException:" + e.getMessage());
		} catch (JAXBException e) {
			System.out.println("JAXBException:" + e.getMessage());
			e.printStackTrace();
		} catch (Exception  e) {
			System.out.println("Exception: " + e.getMessage());
		}
		// Every caught exception ends here, so callers see only false.
		return(false);
	}
	
	public String getJson(DcaTranslator transMap)
	{
		Map<Class, String[]> fields = literals.Map(
				literals.Tuple(GeoLocs.class, literals.Array(new String[] {"geo_locations"})),
				literals.Tuple(Geo.class, 	  literals.Array(new String[] {"id", "name"}))
				);
		
		long tic = System.currentTimeMillis();
		GeoLocs gc = new GeoLocs();
		gc.geo_locations = new ArrayList<Geo>();
	    List<CategoryType> categories = geoCl.getCategories().getCategories();
		
	    for(int i=0;i<categories.size();i++)
	    {
	         if (categories.get(i).getId()==1001)
	         {
				List<ValueType> VTnodes = categories.get(i).getValues();	    			    	
		    	for (int j=0;j<VTnodes.size();j++) {
		    		// Values whose default name is "Unknown" are left out of the list.
		    		if (VTnodes.get(j).getDefault().equals("Unknown")) continue;
		    		
	        		Geo geo = new Geo();    	
		    		// Geo ids are kept as stored, without MakeIprUappId.
		    		geo.id = (VTnodes.get(j).getId());
		    		geo.name = transMap.getTransString(VTnodes.get(j).getTranslationId());
		    		// An empty translation means none was found, so the untranslated default is
		    		// used.
		    		if (geo.name.isEmpty()) {
			    		geo.name = VTnodes.get(j).getDefault(); // untranslated: use the default name
		    		}
		    		gc.geo_locations.add(geo);		    			
		    	}
	         }
	     }
	    String json = Json.toJson(gc, fields);
		long toc = System.currentTimeMillis();	
		System.out.println("Elapsed JSON convert time was " + (toc-tic) + " msec");
		return(json);
	}
	
	
}
