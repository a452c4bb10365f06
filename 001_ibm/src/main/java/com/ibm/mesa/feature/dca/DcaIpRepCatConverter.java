/*
 * Turns an IPR classification XML into the IP reputation category list served as JSON. LoadIt must
 * succeed first, since getJson reads the iprCl tree it unmarshals. getJson keeps every top-level
 * category except 1001 (geo locations) and maps each id through MakeIprUappId. It names each
 * category with the translator, falling back to the default, and serializes with its own field
 * lists.
 */
package com.ibm.mesa.feature.dca;

import com.ibm.alps.jaxb.dca.ipr.CategoryType;
import com.ibm.alps.jaxb.dca.ipr.IprClassification;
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

public class DcaIpRepCatConverter {

	/**
	 * iprCl stays null until LoadIt succeeds.
	 */
	IprClassification iprCl;
	
	class Cat {
		Long id;
		String name;
	}
	
	class IprCats {
		List<Cat> ip_rep_categories;
	}
	
	/**
	 * For example, category id 3 gives (3 << 8) + 2147483648 = 768 + 2147483648 = 2147484416.
	 */
	Long MakeIprUappId(Long id)
	{
		// 2147483648 = 0x80000000, high bit set
		return 2147483648L +(id<<8);
	}
	
	/**
	 * Prints every top-level category, including 1001.
	 */
	Boolean PrintTree(IprClassification tree)
	{		
    	List<CategoryType> nodes = tree.getCategories().getCategories();		    			    	

    	for (int i=0;i<nodes.size();i++) {
    		String out = "cat=" + nodes.get(i).getDefault()+" id="+nodes.get(i).getId()+" transid="+nodes.get(i).getTranslationId();
    		System.out.println(out);
    	}
		return true;
	}
	
	public Boolean LoadIt(InputStream xml)
	{
		try {
			System.out.println("loading base class");
			long tic = System.currentTimeMillis();
			JAXBContext jc = JAXBContext.newInstance("com.ibm.alps.jaxb.dca.ipr");
			Unmarshaller unmar = jc.createUnmarshaller();
			iprCl = (IprClassification) unmar.unmarshal(xml);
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
		return(false);
	}
	
	public String getJson(DcaTranslator transMap)
	{
		Map<Class, String[]> fields = literals.Map(
				literals.Tuple(IprCats.class, literals.Array(new String[] {"ip_rep_categories"})),
				literals.Tuple(Cat.class, 	  literals.Array(new String[] {"id", "name"}))
				);
		
		long tic = System.currentTimeMillis();
	   // Category 1001 holds the geo locations, which DcaGeoLocConverter serves separately.
	   long exclude_id = 1001L; // the geo locations category
		IprCats rc_list = new IprCats();
		rc_list.ip_rep_categories = new ArrayList<Cat>();
	    List<CategoryType> categories = iprCl.getCategories().getCategories();
	    for(int i=0;i<categories.size();i++)
	    {
	         if (categories.get(i).getId()!=exclude_id) {
		        Cat rc = new Cat();    	
		    	// Unlike the geo values, category ids are re-encoded here, so clients see the
		    	// shifted, high-bit form.
		    	rc.id = MakeIprUappId(categories.get(i).getId());
		    	rc.name = transMap.getTransString(categories.get(i).getTranslationId());
		    	// An empty translation falls back to the untranslated default name.
		    	if (rc.name.isEmpty()) rc.name = categories.get(i).getDefault();  // untranslated: use the default name
	    		rc_list.ip_rep_categories.add(rc);
	         }
		}
	   	String json = Json.toJson(rc_list, fields);
		long toc = System.currentTimeMillis();	
		System.out.println("Elapsed JSON convert time was " + (toc-tic) + " msec");
		return(json);
	}
	
	
}
