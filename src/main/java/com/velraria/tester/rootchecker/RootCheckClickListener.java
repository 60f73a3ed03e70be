package com.velraria.tester.rootchecker;

import android.annotation.SuppressLint;
import android.os.Build;
import android.view.View;
import android.widget.TextView;

import com.tool.device.tester.pro.R;

final class RootCheckClickListener
  implements View.OnClickListener
{
  final CheckerActivity activity;

  RootCheckClickListener(CheckerActivity checkeractivity)
  {
    activity = checkeractivity;
  }

  @SuppressLint("NewApi")
public final void onClick(View view)
  {   
    // Runs "su -c ls /data". Listing /data normally needs root, so output with a known entry on
    // a line of its own counts as rooted; an error line that names /data does not.
    String[] commands = { "su", "-c", "ls", "/data" };
    // Blocks this click handler until the su process exits.
    String stdOut = ShellCommandRunner.runCommand(commands) + "\n";
    // Any one of the four entries is enough. Empty output, or "CritERROR!!!" when su cannot
    // start, contains none of them and shows not rooted.
    if (stdOut.contains("\napp\n") || stdOut.contains("\nanr\n")
    		 || stdOut.contains("\nuser\n") || stdOut.contains("\ndata\n")){
    	activity.statusButton.setBackgroundResource(R.drawable.checkmark);
    	activity.statusText.setText(activity.getResources().getString(R.string.r_rooted));
    }
    
    else{
    	activity.statusText.setText(activity.getResources().getString(R.string.r_not_root));
    	activity.statusButton.setBackgroundResource(R.drawable.xmark);
    	
    }
    activity.deviceText.setText(android.os.Build.DEVICE);
    activity.modelText.setText(android.os.Build.MODEL);
    activity.manufacturerText.setText(android.os.Build.MANUFACTURER);
    activity.versionText.setText(android.os.Build.VERSION.RELEASE);
    
    // Only the serial field is guarded. If that view is missing, the error is printed and the
    // remaining fields are still filled.
    try{
    	
    	TextView tvSerial = (TextView) activity.findViewById(R.id.TextViewSerial);
    	tvSerial.setText(android.os.Build.SERIAL);
    	
    }catch (Exception e) { e.printStackTrace(); }
    
    TextView tvBrand = (TextView) activity.findViewById(R.id.TextViewBrand);
    tvBrand.setText(android.os.Build.BRAND);

    TextView tvProduct = (TextView) activity.findViewById(R.id.TextViewProduct);
    tvProduct.setText(android.os.Build.PRODUCT);

    TextView tvSDK = (TextView) activity.findViewById(R.id.TextViewSDK);
    // SDK_INT is an int, and setText(int) would read it as a resource id, so it is converted to a
    // String first.
    tvSDK.setText(String.valueOf(Build.VERSION.SDK_INT));
  }
}
