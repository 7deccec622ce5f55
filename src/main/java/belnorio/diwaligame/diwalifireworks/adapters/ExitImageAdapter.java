/*
 * Builds exit-screen list rows in the same way as CipherImageAdapter: a title plus an image loaded
 * with Picasso from a decrypted prefix joined to a relative path. Its prefix is read from a
 * different string resource, but the key derivation is the same. The prefix is kept in a static
 * field, so all instances share the last decrypted value.
 */
package belnorio.diwaligame.diwalifireworks.adapters;

import android.app.Activity;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import belnorio.diwaligame.diwalifireworks.R;

import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class ExitImageAdapter extends ArrayAdapter<String> {

    private final Activity activity;
    private final String[] names;
    private final String[] urls;
    /**
     * Static, so a failed decryption in one instance falls back to whatever another instance last
     * produced.
     */
    private static String decryptedPrefix="";

    public ExitImageAdapter(Activity context, String[] maintitle, String[] name, String[] urls) {
        super(context, R.layout.exititemlayout, maintitle);

        this.activity = context;
        this.names=name;
        this.urls=urls;
    }

    public View getView(int position, View view, ViewGroup parent) {
        LayoutInflater inflater = activity.getLayoutInflater();
        View rowView = inflater.inflate(R.layout.exititemlayout, null, true);
        try {
            // Decrypts on every row bind, then logs the plaintext prefix and the full address at
            // error level.
            decryptedPrefix=decryptPrefix();
            Log.e("Cipher",decryptedPrefix);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Log.e("custom",decryptedPrefix+urls[position]);
        TextView txtTitle = rowView.findViewById(R.id.textViewName);
        Picasso.with(activity) // pass context
                .load(decryptedPrefix+urls[position])
                .placeholder(R.mipmap.ic_launcher)
                .into((ImageView)rowView.findViewById(R.id.img));
        txtTitle.setText(names[position]);
        txtTitle.setSelected(true);
        return rowView;

    }

    private String decryptPrefix() throws Exception {
        String encpre = activity.getString(R.string.exitpre);
        SecretKeySpec aesKey = createAesKey();
        Cipher cipher = Cipher.getInstance("AES");
        cipher.init(Cipher.DECRYPT_MODE, aesKey);
        // Base64-decodes the resource, then decrypts it with the provider's default mode and
        // padding for "AES".
        byte[] decrypted = cipher.doFinal(Base64.decode(encpre, Base64.DEFAULT));
        return new String(decrypted);
    }


    /**
     * Hashes the same fixed string as CipherImageAdapter, so both adapters use the same 32-byte
     * key.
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
