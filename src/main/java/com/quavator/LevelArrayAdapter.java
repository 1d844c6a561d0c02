/*
 * Binds a list of LevelFB entries to rows of the levels_list layout, filling five text views per
 * row from an entry's five strings and showing a check image only on the row whose position equals
 * LevelActivity.selected_level. A ViewHolder, stored in each row's tag on first inflation, lets
 * recycled rows skip the child-view lookups.
 */
package com.quavator;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

public class LevelArrayAdapter extends ArrayAdapter<LevelFB> {

	  private final Activity context;
	  private final ArrayList<LevelFB> values;

	  public LevelArrayAdapter(Activity context, ArrayList<LevelFB> values) {
	    super(context, R.layout.levels_list, values);
	    this.context = context;
	    this.values = values;
	  }

	  @Override
	  public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		View rowView = convertView;
	    // A null convertView means no row can be recycled, so one is inflated and its holder
	    // built; a reused row already carries its holder in its tag.
	    if(rowView==null){
	    	LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			
			// attachToRoot is false because the list attaches the returned row itself.
			rowView = inflater.inflate(R.layout.levels_list, parent, false);
		    // configure view holder
			holder = new ViewHolder();
			holder.textView1 = (TextView) rowView.findViewById(R.id.text1);
			holder.textView2 = (TextView) rowView.findViewById(R.id.text2);
			holder.textView3 = (TextView) rowView.findViewById(R.id.text3);
			holder.textView4 = (TextView) rowView.findViewById(R.id.text4);
			holder.textView5 = (TextView) rowView.findViewById(R.id.text5);
			holder.imageView = (ImageView) rowView.findViewById(R.id.img);
		    rowView.setTag(holder);
	    }else{
	    	holder = (ViewHolder)rowView.getTag();
	    }
	    LevelFB i = values.get(position);
	    // On a null entry the texts of a recycled row stay as they were, though the check image is
	    // still reset below.
	    if(i!=null) {
	    	holder.textView1.setText(i.getValues1());
	    	holder.textView2.setText(i.getValues2());
	    	holder.textView3.setText(i.getValues3());
	    	holder.textView4.setText(i.getValues4());
	    	holder.textView5.setText(i.getValues5());
	    }
	    
	    // mark the currently selected level with a check icon
	    if(LevelActivity.selected_level == position) holder.imageView.setImageResource(R.drawable.check);
		else holder.imageView.setImageResource(0);
	    
	    return rowView;
	  }
	  
	  static class ViewHolder {
			public TextView textView1, textView2, textView3, textView4, textView5;
			public ImageView imageView;
		}
}
