/*
 * Shows a baby's profile: a header with name, birth date, age and photo above a three-tab pager of
 * tracings, feedings and poos, each tab a fragment given the same Baby. onCreate reads the Baby
 * from the "BABY" extra, and a missing one marks a new baby. Its setup steps run in dependency
 * order: fragments are built before the pager adds them, and header views are found before
 * putBabyInfo writes to them. The edit icon opens EditBabyActivity under request 201, and the
 * picture area checks camera and then storage permissions before ImageUtils.changeProfilePhoto.
 * onActivityResult sends codes 101, 201 and 300 to the photo, edit and tracing handlers, and a new
 * photo is copied locally and uploaded through the editBaby call.
 */
package es.selvonex.selvonex.activities.profile.baby;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.google.android.material.tabs.TabLayout;

import es.selvonex.selvonex.R;
import es.selvonex.selvonex.activities.common.BaseActivity;
import es.selvonex.selvonex.adapters.ViewPagerAdapter;
import es.selvonex.selvonex.common.LocaleManager;
import es.selvonex.selvonex.common.Logger;
import es.selvonex.selvonex.common.MetricUploader;
import es.selvonex.selvonex.fragments.profile.BabyTabFeedingsFragment;
import es.selvonex.selvonex.fragments.profile.BabyTabPoosFragment;
import es.selvonex.selvonex.fragments.profile.BabyTabTracingsFragment;
import es.selvonex.selvonex.model.user.Baby;
import es.selvonex.selvonex.singletons.commons.RetrofitSingleton;
import es.selvonex.selvonex.utils.DialogUtils;
import es.selvonex.selvonex.utils.ImageUtils;
import es.selvonex.selvonex.utils.TimeUtils;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BabyDetailActivity extends BaseActivity {
    /**
     * Request codes passed to requestPermissions and matched again in onRequestPermissionsResult;
     * they must stay distinct.
     */
    private static final int PERMISSION_CAMERA = 0;
    private static final int PERMISSION_STORAGE = 1;
    protected TabLayout tabLayout;

    protected BabyTabTracingsFragment fragmentTracing;
    private BabyTabFeedingsFragment fragmentFeeding;
    private BabyTabPoosFragment fragmentPoo;

    private ImageView imgBaby;
    private TextView tvBornDate;
    private TextView tvPassedTime;
    private TextView tvTitle;

    /**
     * Local path of the last copied photo, read again in the upload callback after the response
     * arrives.
     */
    private String profileBitmapPath;
    private boolean isNewBaby = false;
    protected Baby baby;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile_baby_detail);
        overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);
        baby = (Baby) getIntent().getExtras().getSerializable("BABY");
        // True when no Baby was passed; putBabyInfo is then skipped, and the fragments are built
        // with a null baby.
        isNewBaby = baby == null;

        // Order matters: setupViewPager adds the fragment fields, so includeFragments must run
        // first, and initDates writes to tvTitle and tvBornDate, which initToolBar and initView
        // look up.
        sendMetricView();
        includeFragments();
        setupViewPager();
        initToolBar();
        initView();
        initDates();
    }
    protected void sendMetricView() {
    }
    /**
     * Refreshes the header after EditBabyActivity returns; the photo is not reloaded here.
     */
    protected void updateBabyDetails() {
        tvTitle.setText(baby.getName());
        tvBornDate.setText(TimeUtils.dateFormatter.format(baby.getBornDate()));
        tvPassedTime.setText(baby.getBabyAgeInYears(this));

    }
    protected void includeFragments() {
        fragmentTracing = new BabyTabTracingsFragment(baby);
        fragmentFeeding = new BabyTabFeedingsFragment(baby);
        fragmentPoo = new BabyTabPoosFragment(baby);
    }
    protected void setupViewPager() {
        ViewPager viewPager = findViewById(R.id.viewpagerBabyDetail);
        tabLayout = findViewById(R.id.babyprofile_sliding_tabs);

        // Tabs are added in the order tracings, feedings, poos, matching positions 0, 1 and 2 in
        // the metric switch below; reordering them means updating both.
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager());
        adapter.addFragment(fragmentTracing, getString(R.string.baby_profile_tab_size));
        adapter.addFragment(fragmentFeeding, getString(R.string.baby_profile_tab_feedings));
        adapter.addFragment(fragmentPoo, getString(R.string.baby_profile_tab_poop));
        viewPager.setAdapter(adapter);

        tabLayout.setupWithViewPager(viewPager);
        tabLayout.setVisibility(View.VISIBLE);

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Positions other than 0 to 2 send no metric.
                switch (tab.getPosition()) {
                    case 0:
                        MetricUploader.sendMetric("BABY_DETAIL_tracing");
                        break;
                    case 1:
                        MetricUploader.sendMetric("BABY_DETAIL_feeding");
                        break;
                    case 2:
                        MetricUploader.sendMetric("BABY_DETAIL_poo");
                        break;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) { }

            @Override
            public void onTabReselected(TabLayout.Tab tab) { }
        });
    }
    private void initToolBar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        ImageView btnBack = findViewById(R.id.baby_detail_btn_back);
        btnBack.setOnClickListener(v -> {
            // Marked as cancelled before going back, so the caller sees RESULT_CANCELED from this
            // button.
            setResult(RESULT_CANCELED, new Intent());
            onBackPressed();
        });

        tvTitle = findViewById(R.id.baby_detail_tv_name);

        ImageView imgvEdit = findViewById(R.id.imgv_edit);
        imgvEdit.setOnClickListener( v-> editBaby() );
    }

    protected void editBaby() {
        Intent intent = new Intent(getApplicationContext(), EditBabyActivity.class);
        intent.putExtra("BABY", baby);
        // Request code 201 is what onActivityResult uses to pick up the edited baby.
        startActivityForResult(intent, 201);
    }

    private void initView() {
        imgBaby = findViewById(R.id.baby_detail_img);
        tvBornDate = findViewById(R.id.baby_detail_tv_born_date);
        tvPassedTime = findViewById(R.id.baby_detail_tv_passed_time);

        // When there is no baby or no birth date, both text views keep their layout defaults.
        if (baby != null && baby.getBornDate() != null) {
            tvBornDate.setText(TimeUtils.dateFormatter.format(baby.getBornDate()));
            tvPassedTime.setText(baby.getBabyAgeInYears(this));
        }
    }

    private void initDates() {
        if ( !isNewBaby ) putBabyInfo();
        RelativeLayout lytPic = findViewById(R.id.baby_detail_lyt_pic);
        // The picture area may not exist in every layout, so it gets a click handler only when
        // found.
        if ( lytPic != null ) {
            lytPic.setOnClickListener( v-> {
                MetricUploader.sendMetric("PerfilBebe_ACT_ADDPHOTO");
                requestImagePermissions();
            });
        }
    }

    private void putBabyInfo() {
        if (baby.getName() != null) tvTitle.setText(baby.getName());
        if (baby.getBornDate() != null) tvBornDate.setText(TimeUtils.dateFormatter.format(baby.getBornDate()));
        setBabyImg(baby.getImage());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 300 replaces the baby from a tracing result, 101 handles a chosen image, and 201
        // handles an edit; results with RESULT_OK are the only ones acted on.
        if (requestCode == 300) setTracing(resultCode, data);
        else if (requestCode == 101) {
            if (resultCode == RESULT_OK) setProfileImg(data);
        } else if (requestCode == 201) {
            if (resultCode == RESULT_OK) {
                baby = (Baby) data.getExtras().get("BABY");
                // An edit that returns no baby closes this screen instead of showing stale data.
                if ( baby == null ) {
                    onBackPressed();
                    return;
                }
                updateBabyDetails();
            }
        }
    }

    private void setProfileImg(Intent data) {
        // The loading indicator opened here is closed in the upload callback, or in the catch if
        // preparing the file fails.
        initLoading(true);
        try {
            Bundle extras = data.getExtras();

            // A name stamped to the second, such as selvonex_profile_<yyyyMMdd_HHmmss>.png, so two
            // picks in the same second would reuse one file.
            String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
            String tempImageFile = "selvonex_profile_" + timeStamp + ".png";
            File destination = new File(getExternalFilesDir(""), tempImageFile);

            // With no inline Bitmap under "data", the result is treated as a content Uri and
            // copied; otherwise the Bitmap itself is written to the file.
            if (extras == null || extras.get("data") == null) {
                Uri selectedImage = data.getData();
                ImageUtils.copyFile(this, selectedImage, destination);
            } else {
                Bitmap bitmap = (Bitmap) extras.get("data");
                ImageUtils.saveBitmapToFile(bitmap, destination);
            }

            profileBitmapPath = destination.getAbsolutePath();
            // The baby gets the local path before the upload so the request sent below carries it.
            baby.setImage(profileBitmapPath);

            sendImgToServer();
        } catch (Exception e) {
            dismissLoading();
            e.printStackTrace();
        }
    }

    private void sendImgToServer() {
        String lang = LocaleManager.getLanguage();
        // Sends the whole Baby, including the new image path, along with the current app language.
        Call<Baby> call = RetrofitSingleton.getInstance().getSelvoNexApi().editBaby(lang,baby);
        call.enqueue(new Callback<Baby>() {
            @Override
            public void onResponse(Call<Baby> call, Response<Baby> response) {
                // Erronea
                if (response.errorBody() != null) {
                    try {
                        // The error body can only be read once
                        String error = response.errorBody().string();
                        Toast.makeText(BabyDetailActivity.this, error, Toast.LENGTH_LONG).show();
                        Logger.log(error);
                    } catch (IOException e) {
                        Logger.log(e.getMessage());
                    }
                    // Vale perfectamente
                } else {
                    Baby baby = response.body();
                    if(baby !=null){
                        // On success the field keeps the local path and shows that file; the
                        // returned baby is what updateBaby receives.
                        BabyDetailActivity.this.baby.setImage(profileBitmapPath);
                        setBabyImg(profileBitmapPath);
                        updateBaby(baby);
                    } else Logger.log("DONT EXIST BABY");
                }
                // Reached after both the error and success branches, so the loading indicator is
                // always closed once a response arrives.
                dismissLoading();
            }

            @Override
            public void onFailure(Call<Baby> call, Throwable t) {
                dismissLoading();
                Logger.log(t.getMessage());
                // A network failure closes the loading indicator and shows a generic server-error
                // message.
                DialogUtils.showMsgInMainThread(BabyDetailActivity.this, getString(R.string.error_server));
            }
        });
    }

    private void setTracing(int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            Baby babyData = (Baby) data.getSerializableExtra("BABY");
            // Replaces the current baby with the one returned by the tracing screen before
            // propagating it.
            this.baby = babyData;
            updateBaby(babyData);
        }
    }

    private void setBabyImg(String strImg) {
        // A null or empty path leaves the current image unchanged.
        if (strImg != null && !strImg.equals("")) {
            Uri profileUri = Uri.fromFile(new File(strImg));
            if (profileUri != null) {
                Glide.with(this)
                        .load(profileUri)
                        .centerCrop()
                        .circleCrop()
                        .into(imgBaby);
            }
        }
    }

    private void requestImagePermissions() {
        // Below Android M, permissions are granted at install time, so the photo flow starts
        // directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int permissionCheck = checkSelfPermission(Manifest.permission.CAMERA);

            if (permissionCheck == PackageManager.PERMISSION_GRANTED) {
                // On Android R and above, storage permission is treated as granted and never
                // requested; below that, it is checked only after the camera permission is
                // granted.
                permissionCheck = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R ? PackageManager.PERMISSION_GRANTED : checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                if (permissionCheck == PackageManager.PERMISSION_GRANTED) {
                    ImageUtils.changeProfilePhoto(this);
                } else {
                    requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, PERMISSION_STORAGE);
                }
            } else {
                requestPermissions(new String[]{Manifest.permission.CAMERA}, PERMISSION_CAMERA);
            }
        } else {
            ImageUtils.changeProfilePhoto(this);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        try {
            switch (requestCode) {
                case PERMISSION_CAMERA:
                    // If the request is interrupted, Android can deliver an empty grantResults, so
                    // indexing it throws; the surrounding catch absorbs this and nothing opens.
                    if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        // Granting the camera permission chains straight into the storage check,
                        // so the user may see two prompts in a row.
                        int permissionCheck = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R ? PackageManager.PERMISSION_GRANTED : checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);

                        if (permissionCheck == PackageManager.PERMISSION_GRANTED) {
                            ImageUtils.changeProfilePhoto(this);
                        } else {
                            requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, PERMISSION_STORAGE);
                        }
                    } else {
                        Toast.makeText(this, R.string.permission_camera_denied, Toast.LENGTH_LONG).show();
                    }
                    break;

                case PERMISSION_STORAGE:
                    if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        ImageUtils.changeProfilePhoto(this);
                    } else {
                        Toast.makeText(this, R.string.permission_storage_denied, Toast.LENGTH_LONG).show();
                    }
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
