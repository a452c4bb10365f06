/*
 * Parses a URL classification XML stream into a tree of groups and categories, then flattens that
 * tree into JSON with localized names. LoadIt must succeed before getJson, because getJson reads
 * the urlCl tree that LoadIt stores. For each group and category, getJson asks the given
 * DcaTranslator for a name by translation id and uses the XML default name when the answer is
 * empty. A fixed group 255 with a single category is appended last for unknown URLs.
 */
package com.ibm.mesa.feature.dca;

import com.ibm.alps.jaxb.dca.url.CategoryType;
import com.ibm.alps.jaxb.dca.url.GroupType;
import com.ibm.alps.jaxb.dca.url.UrlClassification;
import com.ibm.mesa.core.i18n.I18n;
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
import javax.xml.stream.XMLInputFactory;

public class DcaUrlCatConverter {
	
	/**
	 * Plain holders whose fields are serialized by name, as listed in the classMap of getJson.
	 */
	class Category {
		Long id;
		Long cobion_group_id;
		String name;
	}
	
	class UrlCategoryGroup	{
		Long id;
		String name;
		List<Category> categories;		
	}
	
	class UrlCategories {
	  List<UrlCategoryGroup> url_categories;	
	}
	
	/**
	 * Moves a category id into its own id range: 3L<<29 is 1610612736, so category 5 becomes
	 * 1610612741.
	 */
	Long MakeUrlUappId(Long catid) {
		return (3L<<29)+catid;
	}
	
	UrlClassification urlCl;
	
	/**
	 * Debug dump of every group and category pair with its id and translation id; always returns
	 * true.
	 */
	Boolean PrintTree(UrlClassification urlcl) {
		List<GroupType> groups = urlcl.getCategories().getGroups();
		for (int i=0;i<groups.size();i++) {
			List<CategoryType> cats = groups.get(i).getCategories();
			for (int j = 0; j < cats.size(); j++) {
				String text = "grp=" + groups.get(i).getDefault() + " cat=" + cats.get(j).getDefault() + " id="
						+ cats.get(j).getId() + " transid=" + cats.get(j).getTranslationId();
				System.out.println(text);
			}
		}
		return true;
	}
	
	public Boolean LoadIt(InputStream xmlStream) {
		try {
			System.out.println("loading base class");
			long startTime = System.currentTimeMillis();

			JAXBContext jbc=JAXBContext.newInstance( "com.ibm.alps.jaxb.dca.url" );
			Unmarshaller unmarshr=jbc.createUnmarshaller(); 
			// external entities are not resolved
			XMLInputFactory xif = XMLInputFactory.newInstance();
			xif.setProperty(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, false);
			// urlCl is set only on success; a failed load returns false and leaves any earlier
			// tree in place.
			urlCl=(UrlClassification)unmarshr.unmarshal(xif.createXMLStreamReader(xmlStream));

			long endTime = System.currentTimeMillis();
			System.out.println("Base XML Tree Load time was " + (endTime - startTime) + " msec");
			return true;
		} catch (UnmarshalException ex) { 
			System.out.println("UnmarshalException:" + ex.getMessage());
		} catch (JAXBException ex) { 
			System.out.println("JAXBException:" + ex.getMessage());
			ex.printStackTrace(); 
		}
		catch (Exception e) {
			System.out.println("Exception: " + e.getMessage());
		}
		return false;
	}
	
	public String getJson(DcaTranslator trn) {		
		// Lists, for each holder class, the field names handed to Json.toJson.
		Map classMap = literals.Map(
						literals.Tuple(UrlCategories.class, literals.Array(new String[]{"url_categories"})),
						literals.Tuple(UrlCategoryGroup.class, literals.Array(new String[]{"id","name","categories"})),
						literals.Tuple(Category.class, literals.Array(new String[]{"cobion_group_id", "id", "name"})));

		long startTime = System.currentTimeMillis();

		UrlCategories urlCats = new UrlCategories();
		urlCats.url_categories = new ArrayList<UrlCategoryGroup>();		
				
		List<GroupType> grouptypes=urlCl.getCategories().getGroups();
		for (int i=0;i<grouptypes.size();i++) {
			UrlCategoryGroup ug=new UrlCategoryGroup();
			ug.id=grouptypes.get(i).getId();
			ug.name=trn.getTransString(grouptypes.get(i).getTranslationId());
			if (ug.name.isEmpty())
				ug.name=grouptypes.get(i).getDefault();
			ug.categories=new ArrayList<Category>();
			urlCats.url_categories.add(ug);
			List<CategoryType> cattypes=grouptypes.get(i).getCategories();
			for (int j=0;j<cattypes.size();j++) {
				Category cat=new Category();
				// Category ids are offset with MakeUrlUappId, but group ids are copied from the
				// XML unchanged.
				cat.id = MakeUrlUappId(cattypes.get(j).getId());
				// Each category records the id of its enclosing group.
				cat.cobion_group_id=ug.id;
				cat.name = trn.getTransString(cattypes.get(j).getTranslationId());		
				if (cat.name.isEmpty())
					cat.name=cattypes.get(j).getDefault();
				ug.categories.add(cat);
			}
		}
		
		// The catch-all group uses 255 for its own id and as the base of its single category's id,
		// which becomes 1610612736 + 255 = 1610612991. The group and the category take their names
		// from the same I18n key.
		UrlCategoryGroup ug=new UrlCategoryGroup();
		ug.id=255L;
		ug.name = I18n.t("update_strings.unknown_url");
		ug.categories=new ArrayList<Category>();
		urlCats.url_categories.add(ug);
		Category cat=new Category();
		cat.id = MakeUrlUappId(ug.id);
		cat.cobion_group_id=ug.id;
		cat.name = I18n.t("update_strings.unknown_url");		
		ug.categories.add(cat);

		String json=Json.toJson(urlCats, classMap, UrlCategories.class);		
		long endTime = System.currentTimeMillis();
		System.out.println("Elapsed JSON convert time was " + (endTime - startTime) + " msec");
		
		return json;
	}
}
