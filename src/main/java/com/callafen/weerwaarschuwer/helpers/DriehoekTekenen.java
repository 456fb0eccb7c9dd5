/*
 * Draws a filled, anti-aliased triangle against the view's left edge in a colour held by the
 * application object. The constructor resolves that colour and sets the tip 12 dp from the left at
 * half the given height. onDraw traces the edge from the origin down to the bottom corner, out to
 * the tip and back up.
 */
package com.callafen.weerwaarschuwer.helpers;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.util.TypedValue;
import android.view.View;

public class DriehoekTekenen extends View {

    /**
     * Pixels in one density-independent pixel, truncated to int; at density 2.625 this gives 2.
     */
    int eendp = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, getResources().getDisplayMetrics());

    Paint paint = new Paint();
    Point startPoint = new Point(0, 4);
    Point topPoint = new Point(0, eendp * 47);
    Point rightPoint = new Point(eendp * 12, eendp * 25);
    int dkleur;

    Path path = new Path();

    /**
     * hoogte is the triangle height in pixels. For example, hoogte 100 at density 2 gives a top
     * point of (0,100) and a right point of (24,50).
     */
    public DriehoekTekenen(Context context, Activity act, int hoogte) {
        super(context);

        dkleur = ((Globals) act.getApplication()).getDkleur();

        // Globals holds a colour resource id, and this line turns it into the colour value the
        // paint uses.
        dkleur = getResources().getColor(dkleur);

        topPoint = new Point(0, hoogte);
        rightPoint = new Point(eendp * 12, hoogte / 2);
    }

    @Override
    public void onDraw(Canvas canvas) {

        super.onDraw(canvas);

        paint.setColor(Color.TRANSPARENT);
        canvas.drawPaint(paint);

        // definieer de pen

        paint.setStrokeWidth(4);
        paint.setColor(dkleur);
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        paint.setAntiAlias(true);

        path.reset();
        path.setFillType(Path.FillType.EVEN_ODD);

        path.lineTo(topPoint.x, topPoint.y);
        path.lineTo(rightPoint.x, rightPoint.y);
        path.lineTo(startPoint.x, startPoint.y);
        path.close();

        // paint the path

        canvas.drawPath(path, paint);
    }
}
