/*
 * Shows one page of the image pager. newInstance packs the page position, image id and raw image
 * bytes into the fragment's arguments, and onCreateView reads them back, inflates the viewer
 * layout and decodes the bytes into the zoomable image view. Position and id are also written to
 * the saved state under separate keys. onActivityCreated runs after onCreateView, so a restored
 * position and id replace the ones just read from the arguments.
 */
package com.cyvenia.InsuranceAgent;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cyvenia.InsuranceAgent.database.ImageUtil;
import com.cyvenia.InsuranceAgent.views.TouchImageView;

public class PolicyImageFragment extends Fragment {

    private static final String POS_KEY = "image_pos";
    private static final String ID_KEY = "image_id";
    private static final String BYTES_KEY = "image_bytes";

    int position = 0;
    int imageId = 0;
    int savedIndex = 0;

    View rootView;
    TouchImageView imageView;

    /**
     * The data travels in the arguments bundle rather than in fields, so the framework can rebuild
     * the fragment with the same page after it is recreated.
     */
    public static PolicyImageFragment newInstance(int index, int imageId, byte[] imageBytes) {
        PolicyImageFragment pageFragment = new PolicyImageFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(POS_KEY, index);
        bundle.putInt(ID_KEY, imageId);
        bundle.putByteArray(BYTES_KEY, imageBytes);
        pageFragment.setArguments(bundle);
        return pageFragment;
    }

    public int getImageId() {
        return imageId;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Null on a first creation, so the values from the arguments stay as they are.
        if (savedInstanceState != null) {
            if (savedInstanceState.containsKey("current_image_pos")) {
                position = savedInstanceState.getInt("current_image_pos");
            }
            if (savedInstanceState.containsKey("current_image_id")) {
                imageId = savedInstanceState.getInt("current_image_id");
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A missing key falls back to 0 for both position and id.
        position = getArguments().getInt(POS_KEY, 0);
        imageId = getArguments().getInt(ID_KEY, 0);

        rootView = inflater.inflate(R.layout.policy_image_viewer, container, false);
        imageView = rootView.findViewById(R.id.iv_image);

        // With no bytes in the arguments nothing is decoded and no bitmap is set.
        if (getArguments().getByteArray(BYTES_KEY) != null) {
            imageView.setImageBitmap(ImageUtil.decodeImage(getArguments().getByteArray(BYTES_KEY)));
        }

        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // These keys differ from the argument keys, so saved state and arguments never overwrite
        // each other in the bundle.
        outState.putInt("current_image_pos", position);
        outState.putInt("current_image_id", imageId);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

    }

}
