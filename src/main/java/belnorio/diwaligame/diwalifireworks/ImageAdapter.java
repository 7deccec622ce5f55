/*
 * Feeds a grid of ten fixed drawable thumbnails to an AdapterView, one image per cell. The
 * position serves as both the item id and the index into the thumbnail array.
 */
package belnorio.diwaligame.diwalifireworks;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

public class ImageAdapter extends BaseAdapter{
    /**
     * Each item's value is the drawable resource id itself, which is what getItem returns.
     */
    public Integer[] images = {
            R.drawable.small_bomb,R.drawable.pic01,R.drawable.pict01,
            R.drawable.pictu01,R.drawable.pictur01,R.drawable.picture01,
            R.drawable.ladi1,R.drawable.a,R.drawable.r1,R.drawable.ss1
    };
    private Context context;

    public ImageAdapter(Context context)
    {
        this.context = context;
    }
    @Override
    public int getCount() {
        return images.length;
    }

    @Override
    public Object getItem(int position) {
        return images[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if(convertView == null)
        {
            // Inflates a new cell only when there is no recycled view to reuse. The ImageView is
            // looked up again each time, so a reused cell just has its image replaced.
            convertView = LayoutInflater.from(context).inflate(R.layout.single_row_grid,null);
        }
        ImageView imageView = convertView.findViewById(R.id.imageViewGrid);
        imageView.setImageResource(images[position]);
        return convertView;
    }
}
