/*
 * Shows one of several full-screen dialog pages, chosen by the integer extra "welkelayout": 1 is
 * an info page built in code, 2 and 3 are pages of store links, 4 is a welcome page, 5 is a
 * warning-notice page, and 10 to 12 show a map image for today, tomorrow or the day after.
 * onCreate sets the layout, looks up the shared views, fills in the chosen page and wires its
 * buttons, then fades the root background from transparent to a dark semi-transparent colour. The
 * info page stacks its views in a RelativeLayout by carrying a running top offset, hoogte, down
 * the page. The close buttons end in the overridden finish, which clears the background and sets
 * the exit animation.
 */
package com.callafen.weerwaarschuwer;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.util.TypedValue;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.RelativeLayout.LayoutParams;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.squareup.picasso.Picasso;
import com.callafen.weerwaarschuwer.helpers.Globals;

public class DialogAlgemeen extends Activity {
	/**
	 * button_ok closes the dialog on every page. button_zeeweer changes role by page: it is the
	 * rating link on page 1 and the close button on page 4, and it is hidden on pages 2, 3, 5 and
	 * 10 to 12.
	 */
	Button button_ok, button_zeeweer;
    TextView header;
    RelativeLayout hoofdlayout, rl;
    /**
     * welkelayout holds the page number from the extras. hoogte is the running top offset in
     * pixels that places each view built for page 1. Both are fields, so both start at 0.
     */
    int welkelayout,hoogte = 0;
    RelativeLayout containerlayout;
    /**
     * Receives the map image loaded for pages 10, 11 and 12.
     */
    ImageView codeheader;
    @Override
    public void onCreate(Bundle savedInstanceState) {
    	super .onCreate(savedInstanceState);
    	// getInt returns 0 when the key is absent, and welkelayout stays 0 when there are no
    	// extras, so in both cases none of the page branches below applies.
    	Bundle extras = getIntent().getExtras();      	 
    	if (extras != null) welkelayout = extras.getInt("welkelayout"); 
    	if (welkelayout == 1) setContentView(R.layout.dialog_info);
    	if (welkelayout == 2) setContentView(R.layout.dialog_hetweer);
    	if (welkelayout == 3) setContentView(R.layout.dialog_meerapps);
    	if (welkelayout == 4) setContentView(R.layout.dialog_welkom);
        if (welkelayout == 5) setContentView(R.layout.dialog_voorwaarschuwing);
        // The three map pages share one layout and differ only in their header text and image
        // source.
        if (welkelayout == 10 || welkelayout == 11 || welkelayout == 12) setContentView(R.layout.dialog_grotekaart);
        // findViewById searches only the layout set above, so these lookups must come after
        // setContentView.
        button_ok 	= findViewById(R.id.button_ok);
        button_zeeweer 	= findViewById(R.id.button_zeeweer);
        header	 = findViewById(R.id.header);
        containerlayout	 = findViewById(R.id.containerlayout);
        codeheader = findViewById(R.id.codeheader);
        hoofdlayout	 = findViewById(R.id.hoofdlayout);
        rl = findViewById(R.id.tekstlayout);
   
        
        if (welkelayout  == 1){
           header.setText(R.string.info1);
           boolean isTablet=Globals.IsDitEenTablet(this.getApplicationContext());
           // Converts 6 dp to pixels, truncated to an int. At density 2.0 this gives marge 12 and
           // a starting hoogte of 84.
           int marge=(int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6, getResources().getDisplayMetrics());
           hoogte=marge*7;
           // On tablets marge becomes 10 dp (20 px at density 2.0), the container gets a fixed
           // width of 420 dp, and hoogte restarts at marge*3, which is 60 px at that density.
           if(isTablet==true)
       	   {
        	   marge=(int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, getResources().getDisplayMetrics());
            	int dialogBreedte=(int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 420, getResources().getDisplayMetrics());
            	LayoutParams relparams = new LayoutParams(dialogBreedte, LayoutParams.WRAP_CONTENT);
            	// The new params set only the width and a wrap-content height, and they replace
            	// the ones the layout file gave the container.
            	containerlayout.setLayoutParams(relparams);
            	hoogte=marge*3;
       	   }
           // eerste tekst
           TextView textView1 = new TextView (this);
           textView1 .setText (R.string.info2); 
           textView1 .setTextSize (15);
           textView1 .setTextColor (Color.WHITE);
           textView1 .setTypeface(Typeface.create("sans-serif-light", Typeface.NORMAL));
           textView1 .setBackgroundColor(Color.TRANSPARENT);
           // Every view added to rl has no alignment rule, so it hangs from the top of rl and its
           // place comes only from its top margin. The order of the hoogte updates therefore fixes
           // the vertical order of the page.
           RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
        	            LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        	// The fixed offsets such as 20, 60 and 100 are raw pixels, while marge scales with
        	// screen density.
        	params.setMargins(20, hoogte+60, 5, 0);
        	textView1.setLayoutParams(params);
            rl.addView( textView1 );
        	// Moves hoogte past this text. With a measured height of 200, hoogte 84 and marge 12,
        	// the new value is 200 + 84 + 72 = 356.
        	hoogte=Globals.getTextViewHeight(textView1,20)+hoogte+marge*6;
            // eerste kop
            TextView textView2 = new TextView (this);
            textView2.setText (R.string.info3); 
            textView2 .setTextSize (16);
            textView2 .setTextColor (Color.WHITE);
            textView2 .setTypeface(Typeface.create("sans-serif-medium", Typeface.NORMAL));
            textView2 .setBackgroundColor(Color.TRANSPARENT);
            RelativeLayout.LayoutParams paramstitel = new RelativeLayout.LayoutParams(
             	            LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            paramstitel.setMargins(20, hoogte+100, 0, 30);
            textView2.setLayoutParams(paramstitel);
            // The title is measured before it is added so that its height can size the coloured
            // bar behind it.
            int tekstlengte=Globals.getTextViewHeight(textView2,20);
        	// The bar uses the balk colour, is 20 px taller than the title and shares its top
        	// offset, so the title sits on a coloured band.
        	View lijn1=new View(this);
			lijn1.setBackgroundColor(getResources().getColor(R.color.balk));
			RelativeLayout.LayoutParams paramsLijn1 = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT,tekstlengte+20);
			paramsLijn1.setMargins(5, hoogte+100, 5, 0);
			lijn1.setLayoutParams(paramsLijn1);
			// The bar is added before the title because RelativeLayout draws later children on
			// top. Swapping the two calls would cover the title text with the bar.
			rl.addView(lijn1);
			rl.addView( textView2 );
			// Moves hoogte past the heading by its height plus 60. The next text adds its own +100
			// in its margin, which places it below the band.
			hoogte=hoogte+60+Globals.getTextViewHeight(textView2,20);
			// tweede tekst
            TextView textView3 = new TextView (this);
            textView3 .setText (R.string.info4); 
            textView3 .setTextSize (15);
            textView3 .setTextColor (Color.WHITE);
            textView3 .setTypeface(Typeface.create("sans-serif-light", Typeface.NORMAL));
            textView3 .setBackgroundColor(Color.TRANSPARENT);
            RelativeLayout.LayoutParams paramstekst2 = new RelativeLayout.LayoutParams(
            	            LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            paramstekst2.setMargins(20, hoogte+100, 0, 30);
            textView3.setLayoutParams(paramstekst2);
            rl.addView( textView3 );
            hoogte=hoogte+Globals.getTextViewHeight(textView3,20)+marge*4;
            //afbeelding meldingbar
            ImageView image = new ImageView(this);
			image.setImageResource(R.drawable.notificatie);
			// The image has a fixed height of 220 px. The step after it moves hoogte by a fixed 20
			// marge rather than by a measured height.
			RelativeLayout.LayoutParams paramsAfb1 = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, 220);
			paramsAfb1.setMargins(40, hoogte+marge*8, 45, 0);
			image.setLayoutParams(paramsAfb1);
			rl.addView(image);
			// At marge 12 this step is 240 px.
			hoogte=hoogte+marge*20;
			// tweede kop
            TextView textView4 = new TextView (this);
            textView4.setText (R.string.info44); 
            textView4 .setTextSize (16);
            textView4 .setTextColor (Color.WHITE);
            textView4 .setTypeface(Typeface.create("sans-serif-medium", Typeface.NORMAL));
            textView4 .setBackgroundColor(Color.TRANSPARENT);
            RelativeLayout.LayoutParams paramstitel2 = new RelativeLayout.LayoutParams(
             	            LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            paramstitel2.setMargins(20, hoogte+100, 0, 30);
            textView4.setLayoutParams(paramstitel2);
            int tekstlengte2=Globals.getTextViewHeight(textView4,20);
        	View lijn2=new View(this);
			lijn2.setBackgroundColor(getResources().getColor(R.color.balk));
			RelativeLayout.LayoutParams paramsLijn2 = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT,tekstlengte2+20);
			paramsLijn2.setMargins(5, hoogte+100, 5, 0);
			lijn2.setLayoutParams(paramsLijn2);
			rl.addView(lijn2);
			rl.addView( textView4 );
			hoogte=hoogte+60+Globals.getTextViewHeight(textView4,20);
			// derde tekst
            TextView textView5 = new TextView (this);
            textView5 .setText (R.string.info5); 
            textView5.setTextSize (15);
            textView5 .setTextColor (Color.WHITE);
            textView5 .setTypeface(Typeface.create("sans-serif-light", Typeface.NORMAL));
            textView5 .setBackgroundColor(Color.TRANSPARENT);
            RelativeLayout.LayoutParams paramstekst3 = new RelativeLayout.LayoutParams(
            	            LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            paramstekst3.setMargins(20, hoogte+100, 0, 30);
            textView5.setLayoutParams(paramstekst3);
            rl.addView( textView5 );
            hoogte=hoogte+Globals.getTextViewHeight(textView5,20)+60;
			//afbeelding widget
            ImageView afbeelding2 = new ImageView(this);
            afbeelding2.setImageResource(R.drawable.widgetpreview);
			// The widget preview is 400 px high, and the step after it moves hoogte by 27 marge,
			// which is 324 px at marge 12.
			RelativeLayout.LayoutParams paramsAfb2 = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, 400);
			paramsAfb2.setMargins(40, hoogte+marge*10, 45, 0);
			afbeelding2.setLayoutParams(paramsAfb2);
			rl.addView(afbeelding2);
			hoogte=hoogte+marge*27;
			// vierde tekst
            TextView textView6 = new TextView (this);
            textView6 .setText (R.string.info5555); 
            textView6.setTextSize (15);
            textView6 .setTextColor (Color.WHITE);
            textView6 .setTypeface(Typeface.create("sans-serif-light", Typeface.NORMAL));
            textView6 .setBackgroundColor(Color.TRANSPARENT);
            RelativeLayout.LayoutParams paramstekst4 = new RelativeLayout.LayoutParams(
            	            LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            // This text uses a density-scaled offset of 12 marge instead of the fixed +100 used by
            // the other texts.
            paramstekst4.setMargins(20, hoogte+marge*12, 0, 30);
            textView6.setLayoutParams(paramstekst4);
            rl.addView( textView6 );
            hoogte=hoogte+marge*20+Globals.getTextViewHeight(textView6,20);
            
            
            // Maak knop
            Button knop=new Button (this);
            knop.setText(R.string.i43);
            LinearLayout.LayoutParams paramsknop = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.WRAP_CONTENT);
            // The button gets 10 dp side margins, and hoogte as its top margin places it below
            // everything added before it.
            int pixels = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, getResources().getDisplayMetrics());
            paramsknop.setMargins(pixels,hoogte,pixels,0);
			knop.setLayoutParams(paramsknop);
			knop.setBackgroundColor(Color.parseColor("#302E2E"));
			knop.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					Intent i = new Intent();
					// Opens the system screen that lists the battery-optimisation setting for each
					// app, started with request code 0.
					i.setAction(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS);
					startActivityForResult(i, 0);
				}
			});
			rl.addView(knop);
			// Moves hoogte past the button by a fixed 8 marge.
			hoogte=hoogte+marge*8;
			// derde kop
            TextView textView7 = new TextView (this);
            textView7.setText (R.string.info6); 
            textView7 .setTextSize (16);
            textView7 .setTextColor (Color.WHITE);
            textView7 .setTypeface(Typeface.create("sans-serif-medium", Typeface.NORMAL));
            textView7 .setBackgroundColor(Color.TRANSPARENT);
            RelativeLayout.LayoutParams paramstitel3 = new RelativeLayout.LayoutParams(
             	            LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            paramstitel3.setMargins(20, hoogte+100, 0, 30);
            textView7.setLayoutParams(paramstitel3);
            int tekstlengte3=Globals.getTextViewHeight(textView7,20);
        	View lijn3=new View(this);
			lijn3.setBackgroundColor(getResources().getColor(R.color.balk));
			RelativeLayout.LayoutParams paramsLijn3 = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT,tekstlengte3+20);
			paramsLijn3.setMargins(5, hoogte+100, 5, 0);
			lijn3.setLayoutParams(paramsLijn3);
			rl.addView(lijn3);
			rl.addView( textView7 );
			hoogte=hoogte+60+Globals.getTextViewHeight(textView7,20);
			// vijfde tekst
            TextView textView8 = new TextView (this);
            textView8 .setText (R.string.info7); 
            textView8.setTextSize (15);
            textView8 .setTextColor (Color.WHITE);
            textView8 .setTypeface(Typeface.create("sans-serif-light", Typeface.NORMAL));
            textView8 .setBackgroundColor(Color.TRANSPARENT);
            RelativeLayout.LayoutParams paramstekst5 = new RelativeLayout.LayoutParams(
            	            LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            paramstekst5.setMargins(20, hoogte+100, 0, 30);
            textView8.setLayoutParams(paramstekst5);
            rl.addView( textView8 );
            // This text is measured with 50 instead of 20, and hoogte then takes a further 330 px
            // before the last heading.
            hoogte=hoogte+Globals.getTextViewHeight(textView8,50)+30+300;
            // vierde kop
            TextView textView9 = new TextView (this);
            textView9.setText (R.string.info8); 
            textView9 .setTextSize (15);
            textView9 .setTextColor (Color.WHITE);
            // Unlike the other headings, this one uses the light font in bold at size 15.
            textView9 .setTypeface(Typeface.create("sans-serif-light", Typeface.BOLD));
            textView9 .setBackgroundColor(Color.TRANSPARENT);
            RelativeLayout.LayoutParams paramstitel4 = new RelativeLayout.LayoutParams(
             	            LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            paramstitel4.setMargins(20, hoogte+100, 0, 30);
            textView9.setLayoutParams(paramstitel4);
            int tekstlengte4=Globals.getTextViewHeight(textView9,20);
        	View lijn4=new View(this);
			lijn4.setBackgroundColor(getResources().getColor(R.color.balk));
			RelativeLayout.LayoutParams paramsLijn4 = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT,tekstlengte4+20);
			paramsLijn4.setMargins(5, hoogte+100, 5, 0);
			lijn4.setLayoutParams(paramsLijn4);
			rl.addView(lijn4);
			rl.addView( textView9 );
			// The last heading advances hoogte by its height plus 60, the same step as the other
			// headings.
			hoogte=hoogte+Globals.getTextViewHeight(textView9,20)+60;
			// zesde tekst
            TextView textView10 = new TextView (this);
            textView10 .setText (R.string.info9); 
            textView10.setTextSize (15);
            textView10 .setTextColor (Color.WHITE);
            textView10 .setTypeface(Typeface.create("sans-serif-light", Typeface.NORMAL));
            textView10 .setBackgroundColor(Color.TRANSPARENT);
            RelativeLayout.LayoutParams paramstekst6 = new RelativeLayout.LayoutParams(
            	            LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            // The bottom margin of 150 px adds space after the last text on the page.
            paramstekst6.setMargins(20, hoogte+100, 0, 150);
            textView10.setLayoutParams(paramstekst6);
            rl.addView( textView10 );
            
            // On the info page the second button leads to the app's own store page for rating.
            button_zeeweer.setText(R.string.info10);
            button_zeeweer.setOnClickListener(buttonBeoordeelOnClickListener);            
        }
        
        if (welkelayout  == 2){   
        	header.setText(R.string.downloadhetweernu);
        	// GONE hides the button and also takes it out of the layout, so it leaves no empty
        	// space.
        	button_zeeweer.setVisibility(View.GONE);
    	tweePaginaKlikkers();
    	}
        if (welkelayout  == 3){   
        	header.setText(R.string.meerapps);
        	button_zeeweer.setVisibility(View.GONE);
        	 // On tablets the more-apps page gets the same 420 dp container width as the info
        	 // page.
        	 boolean isTablet=Globals.IsDitEenTablet(this.getApplicationContext());
             if(isTablet==true){
             	int dialogBreedte=(int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 420, getResources().getDisplayMetrics());
             	LayoutParams relparams = new LayoutParams(dialogBreedte, LayoutParams.WRAP_CONTENT);
             	containerlayout.setLayoutParams(relparams);
             }
        	meerAppsPaginaKlikkers();
    	}
        if (welkelayout  == 4){  
        	header.setText(R.string.locatiewelkom);
        	// The welcome page hides the OK button, so its only button is the second one, wired to
        	// the welcome handler.
        	button_ok.setVisibility(View.GONE);
        	 button_zeeweer.setOnClickListener(buttonWelkomOnClickListener);
        }
        if (welkelayout  == 5){   
        	header.setText(R.string.voorwaarschuwingkop);
        	button_zeeweer.setVisibility(View.GONE);
    	}
        if (welkelayout  == 10){   
        	header.setText(R.string.vandaagkaart);
        	button_zeeweer.setVisibility(View.GONE);
        	// Picasso loads the image in the background and sets it on codeheader once it arrives.
        	// The source comes from a field on the Application object, so the Application must be
        	// a Globals instance or the cast throws ClassCastException.
        	Picasso.get().load(((Globals) getApplication()).kaartvandaag).into(codeheader);
    	}
        if (welkelayout  == 11){   
        	header.setText(R.string.morgenkaart);
        	button_zeeweer.setVisibility(View.GONE);
        	Picasso.get().load(((Globals) getApplication()).kaartmorgen).into(codeheader);
    	}
        if (welkelayout  == 12){   
        	header.setText(R.string.overmorgenkaart);
        	button_zeeweer.setVisibility(View.GONE);
        	Picasso.get().load(((Globals) getApplication()).kaartovermorgen).into(codeheader);
    	}
        
        // Set after the page branches, so the OK button closes the dialog on every page that shows
        // it.
        button_ok .setOnClickListener (buttonOKOnClickListener);
        button_ok .setBackgroundResource(android.R.color.transparent);
        button_zeeweer .setBackgroundResource(android.R.color.transparent);
        // transparant actionbar
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        int colorFrom = ContextCompat.getColor(this, R.color.transparant);
        int colorTo = ContextCompat.getColor(this, R.color.semitransparant_donker);
        // ArgbEvaluator blends each channel (alpha, red, green, blue) separately, so at the
        // halfway point of the 3000 ms fade each channel sits midway between the two colours.
        ValueAnimator colorAnimation = ValueAnimator.ofObject(new ArgbEvaluator(), colorFrom, colorTo);
        colorAnimation.setDuration(3000); // milliseconds
        colorAnimation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animator) {
            // Runs on every animation frame. getAnimatedValue returns an Object, so it is cast
            // back to the int colour that the evaluator produced.
            hoofdlayout.setBackgroundColor((int) animator.getAnimatedValue());
            }

        });
        colorAnimation.start();
    }
    
    //---close menu button Click event handler---
    View.OnClickListener buttonOKOnClickListener = new View.OnClickListener() {
        public void onClick(View v) {
        	
			// This goes through the overridden finish below, which also clears the background and
			// sets the exit animation.
			finish();
        }
    };
    View.OnClickListener buttonBeoordeelOnClickListener = new View.OnClickListener() {
        public void onClick(View v) {
        	// The market: scheme needs an app that handles store links. With none installed,
        	// nothing opens and the dialog still closes.
        	Intent intent = new Intent(Intent.ACTION_VIEW,
                Uri.parse("market://details?id=com.callafen.weerwaarschuwer"));
		    try {
		        startActivity(intent);
		    } catch (ActivityNotFoundException e) {
		    }
			// The dialog closes whether or not a store app opened.
			finish();
    		}
    	};
    /**
     * Opens another app's store page and then closes the dialog.
     */
    View.OnClickListener buttonZeeweerOnClickListener = new View.OnClickListener() {
        public void onClick(View v) {	
    		Intent intent = new Intent(Intent.ACTION_VIEW,
    				Uri.parse("market://details?id=com.hetweer.in.nl"));
        	startActivity(intent);
        	finish();
    		}
    	};
    /**
     * Closes the welcome page through the overridden finish.
     */
    View.OnClickListener buttonWelkomOnClickListener = new View.OnClickListener() {
        public void onClick(View v) {	
    		new HoofdActivity();
			finish();
    		}
    	};
    	
	/**
	 * Wires the two store-link buttons of page 2. Both buttons must exist in that page's layout,
	 * because findViewById returns null for a missing id. The dialog stays open after a link is
	 * opened.
	 */
	public void tweePaginaKlikkers(){ 
		Button btnSchw = findViewById(R.id.ButtonWSCH);
		btnSchw.setOnClickListener(new View.OnClickListener() {
         public void onClick(View v) {
        	Intent intent = new Intent(Intent.ACTION_VIEW,
        	Uri.parse("market://details?id=com.callafen.deweerapp"));
		    startActivity(intent);
        	}
        });
		Button btnHw = findViewById(R.id.ButtonHW);
		btnHw.setOnClickListener(new View.OnClickListener() {
         public void onClick(View v) {
        	Intent intent = new Intent(Intent.ACTION_VIEW,
        	Uri.parse("market://details?id=com.hetweer.in.nl"));
        	startActivity(intent);
        	}
        });
	}
	
	/**
	 * Wires the six store-link buttons of page 3, each of which opens one app's store page.
	 * ButtonWSCH and ButtonHW get the same targets as on page 2, and the dialog stays open after
	 * each link.
	 */
	public void meerAppsPaginaKlikkers(){ 
		Button btnSchw = findViewById(R.id.ButtonWSCH);
		btnSchw.setOnClickListener(new View.OnClickListener() {
         public void onClick(View v) {
        	Intent intent = new Intent(Intent.ACTION_VIEW,
        	Uri.parse("market://details?id=com.callafen.deweerapp"));
        	startActivity(intent);
        	}
        });
		Button btnVp = findViewById(R.id.ButtonVP);
		btnVp.setOnClickListener(new View.OnClickListener() {
         public void onClick(View v) {
        	Intent intent = new Intent(Intent.ACTION_VIEW,
        	Uri.parse("market://details?id=com.hetverkeer.info.pro"));
        	startActivity(intent);
        	}
        });
		Button btnZw = findViewById(R.id.ButtonZW);
		btnZw.setOnClickListener(new View.OnClickListener() {
         public void onClick(View v) {
        	Intent intent = new Intent(Intent.ACTION_VIEW,
        	Uri.parse("market://details?id=com.callafen.zeeweer"));
        	startActivity(intent);
        	}
        });
		Button btnHg = findViewById(R.id.ButtonHG);
		btnHg.setOnClickListener(new View.OnClickListener() {
         public void onClick(View v) {
        	Intent intent = new Intent(Intent.ACTION_VIEW,
        	Uri.parse("market://details?id=com.callafen.hetgetij"));
        	startActivity(intent);
        	}
        });
		Button btnAa = findViewById(R.id.ButtonAA);
		btnAa.setOnClickListener(new View.OnClickListener() {
         public void onClick(View v) {
        	Intent intent = new Intent(Intent.ACTION_VIEW,
        	Uri.parse("market://details?id=com.callafen.adastra"));
        	startActivity(intent);
        	}
        });
		Button btnHw = findViewById(R.id.ButtonHW);
		btnHw.setOnClickListener(new View.OnClickListener() {
         public void onClick(View v) {
        	Intent intent = new Intent(Intent.ACTION_VIEW,
        	Uri.parse("market://details?id=com.hetweer.in.nl"));
        	startActivity(intent);
        	}
        });
	}

	/**
	 * Overridden so that every call to finish, from the buttons or elsewhere, also resets the
	 * backdrop and replaces the default exit animation.
	 */
	@Override
	public void finish()
	{
		super.finish();
		// The root view is looked up again here, and its background is set to transparent so the
		// exit animation does not show the dark colour that the fade laid down.
		RelativeLayout hoofdlayoutEind=findViewById(R.id.hoofdlayout);
		hoofdlayoutEind.setBackgroundColor(Color.TRANSPARENT);
		// overridePendingTransition must be called right after finish to take effect. Its first
		// argument is the enter animation for the screen that appears, and its second is the exit
		// animation for this one.
		overridePendingTransition(R.anim.anim_in_centrum, R.anim.anim_out);
	}
}
