/*
 * Renders each page of a PDF from the app's assets with PdfBox into a bitmap as wide as the
 * screen, and adds the pages to a LinearLayout under a title showing the asset path. The work
 * happens in onApplyData, which BaseActivity runs from setContentView inside onCreate, so every
 * page is rendered on the calling thread before the activity appears.
 */
package com.qg.gkbd.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.qg.gkbd.R;
import com.qg.gkbd.utils.LogcatUtils;
import com.qg.gkbd.utils.ViewInject;
import com.qg.gkbd.view.TitleBar;
import com.tom_roush.pdfbox.android.PDFBoxResourceLoader;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.rendering.PDFRenderer;

import java.io.IOException;

/**
 * Shows every page of the asset PDF named by the "address" extra, one image per page, at screen
 * width.
 */
public class PDFViewActivity extends BaseActivity {
	private static final String TAG = PDFViewActivity.class.getSimpleName();

	@ViewInject("titlebar")             private TitleBar     titlebar;
	@ViewInject("pdf_pages")            private LinearLayout pdf_pages;
	private String address;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_pdfview);
	}

	@Override
	protected void onQueryArguments(Intent intent) {
		super.onQueryArguments(intent);
		// The extra serves as both the asset path and the title.
		address = intent.getStringExtra("address");
	}

	@Override
	protected void onBindListener() {
		super.onBindListener();
		titlebar.setLeftOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}

	@Override
	protected void onApplyData() {
		super.onApplyData();
		titlebar.setTitle(address);
		// PdfBox's resource loader must be initialised before a document is loaded.
		PDFBoxResourceLoader.init(getApplicationContext());
		PDDocument document = null;
		try {
			document = PDDocument.load(getAssets().open(address));
			PDFRenderer renderer = new PDFRenderer(document);
			int width = getResources().getDisplayMetrics().widthPixels;
			for (int i = 0; i < document.getNumberOfPages(); i++) {
				ImageView page = new ImageView(this);
				page.setAdjustViewBounds(true);
				// The scale maps the page's width in points to the screen width: a 612-point page
				// on a 1080-pixel screen renders at about 1.76.
				page.setImageBitmap(renderer.renderImage(i, width / document.getPage(i).getMediaBox().getWidth()));
				pdf_pages.addView(page, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			}
		} catch (IOException e) {
			// A failure is logged, and pages already added stay on screen.
			LogcatUtils.e(TAG, e);
		} finally {
			// The document is closed whether or not rendering succeeded; the bitmaps stay in their
			// views.
			if (document != null) {
				try {
					document.close();
				} catch (IOException e) {
					LogcatUtils.e(TAG, e);
				}
			}
		}
	}
}
