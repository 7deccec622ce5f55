/*
 * Fills a list with one row per title, each row showing a name and a remotely loaded image. An
 * image's address is a decrypted prefix plus the relative path at the same position in urls. The
 * prefix comes from an encrypted string resource, decoded from Base64 and decrypted with AES under
 * a key derived from SHA-256 of a fixed string. Decryption runs again on every getView call.
 */
package belnorio.diwaligame.diwalifireworks.adapters;

import android.app.Activity;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import belnorio.diwaligame.diwalifireworks.R;

import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class CipherImageAdapter extends ArrayAdapter<String> {

    private final Activity activity;
    private final String[] names;
    private final String[] urls;
    String decryptedPrefix="";
    public CipherImageAdapter(Activity context, String[] maintitle, String[] name, String[] urls) {
        // The row count comes from maintitle, so names and urls must each be at least that long.
        super(context, R.layout.list_view_layout, maintitle);

        this.activity = context;
        this.names=name;
        this.urls=urls;
    }

    public View getView(int position, View view, ViewGroup parent) {
        LayoutInflater inflater = activity.getLayoutInflater();
        // A new row is inflated on every call, and the recycled view is ignored.
        View rowView = inflater.inflate(R.layout.list_view_layout, null, true);
        TextView txtTitle = rowView.findViewById(R.id.textViewName);
        try {
            // If decryption throws, the stack trace is printed and the previous prefix is kept.
            // This is the empty string if decryption has never succeeded, in which case only the
            // relative path is loaded.
            decryptedPrefix=decryptPrefix();
        } catch (Exception e) {
            e.printStackTrace();
        }
        Glide.with(activity) // pass context
                .load(decryptedPrefix+urls[position])
                .apply(new RequestOptions()
                        .placeholder(R.mipmap.ic_launcher)
                        .centerCrop()
                        .dontAnimate()
                        .disallowHardwareConfig())
                .into((ImageView)rowView.findViewById(R.id.img));
        txtTitle.setText(names[position]);
        // A TextView only runs a marquee while it is selected.
        txtTitle.setSelected(true);
        return rowView;

    }
    private String decryptPrefix() throws Exception {
        String encpre = activity.getString(R.string.decpre);
        SecretKeySpec aesKey = createAesKey();
        // Plain "AES" uses the provider's default mode and padding, and no IV is set.
        Cipher cipher = Cipher.getInstance("AES");
        cipher.init(Cipher.DECRYPT_MODE, aesKey);
        byte[] decrypted = cipher.doFinal(Base64.decode(encpre, Base64.DEFAULT));
        // Decodes the plaintext with the platform's default charset.
        return new String(decrypted);
    }


    /**
     * SHA-256 always yields 32 bytes, which gives an AES-256 key.
     */
    private static SecretKeySpec createAesKey() throws Exception {
        MessageDigest sha = MessageDigest.getInstance("SHA-256");
        String password = "12345781345";

        byte[] key = password.getBytes("UTF-8");
        sha.update(key, 0, key.length);

        byte[] aes = sha.digest();
        return new SecretKeySpec(aes, "AES");

    }
}
