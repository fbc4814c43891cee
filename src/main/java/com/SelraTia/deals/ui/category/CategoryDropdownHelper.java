/*
 * Builds the ordered entries of a category dropdown. The current category comes first, then an
 * "index" entry unless the current category is already the index, then each sibling whose category
 * differs from the current one. createIndex wraps the link from createIndexLink in the same way as
 * the current entry.
 */
package com.SelraTia.deals.ui.category;

import com.SelraTia.deals.data.model.categories.widget.navigation.navigation.CategoryLink;
import com.SelraTia.deals.data.model.categories.widget.navigation.navigation.SubcategoryWithImage;

import java.util.ArrayList;

public class CategoryDropdownHelper {


    public static ArrayList<SubcategoryWithImage> prepareCategories(CategoryLink current, ArrayList<SubcategoryWithImage> siblings){
        ArrayList<SubcategoryWithImage> prepared = new ArrayList<>();

        SubcategoryWithImage currentCat = new SubcategoryWithImage(current.getCategory(), current.getCategoryName(), null, current);
        prepared.add(currentCat);
        if(!"index".equals(current.getCategory())){
            prepared.add(createIndex());
        }
        for (SubcategoryWithImage item : siblings){
            // Example: current "deals" with siblings "deals" and "books" yields deals, index,
            // books.
            if(!current.getCategory().equals(item.getCategory())){
                prepared.add(item);
            }
        }



        return prepared;
    }

    public static SubcategoryWithImage createIndex(){
       CategoryLink indexLink = createIndexLink();
       SubcategoryWithImage indexPair = new SubcategoryWithImage(indexLink.getCategory(), indexLink.getCategoryName(), null, indexLink);
       return indexPair;
    }



    public static CategoryLink createIndexLink(){
        CategoryLink link = new CategoryLink("index", "index", "Home");
        return link;
    }
}
