/*
 * Lists the fishing knots and opens the chosen one. Each time the screen resumes, getKnotList
 * builds the fifteen knots from resources, sorts them and hands that same list to a new
 * KnotListAdapter. onItemClick then reads the knot at the tapped position from the knotlist field
 * and starts DisplayKnotActivity with that knot's layout resource id as an extra. Because the
 * adapter and the click handler share one list object, the tapped row and the knot looked up
 * match. The listview set in onCreate is needed by onResume, which the activity lifecycle runs
 * afterwards.
 */
package de.melvenix.android.apps.fishingknots;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.google.ads.AdRequest;
import com.google.ads.AdView;

import de.melvenix.android.apps.fishingknots.adapter.KnotListAdapter;
import de.melvenix.android.apps.fishingknots.beans.Knot;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class StartScreenActivity extends Activity implements AdapterView.OnItemClickListener {
    /**
     * Set once in onCreate and reused by onResume to attach each new adapter.
     */
    private ListView listview;
    /**
     * Holds the list currently shown; it is replaced on every resume and read by onItemClick, so
     * positions line up with the adapter's rows.
     */
    private List<Knot> knotlist;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.startscreen);
        
        listview = findViewById(R.id.lvKnotList);
        // The activity itself handles taps, through onItemClick.
        listview.setOnItemClickListener(this);
        
        AdView ad = findViewById(R.id.adView);
        // Requests a banner ad for the adView in the start screen layout.
        ad.loadAd(new AdRequest());
    }
    
    @Override
    protected void onResume() {
        // Rebuilt on every resume, so names and descriptions are read again from the current
        // resources.
        knotlist = getKnotList();
        // A fresh adapter wraps the new list; keeping this pairing is what lets onItemClick use
        // pos directly.
        listview.setAdapter(new KnotListAdapter(knotlist, this));
        super.onResume();
    }

    public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
        // pos is the row index in the sorted list, so the third row shown yields knotlist.get(2).
        Knot knot = knotlist.get(pos);
        
        Intent intent = new Intent(this, DisplayKnotActivity.class);
        // Passes only the layout id; DisplayKnotActivity inflates it and treats 0 as no content.
        intent.putExtra(DisplayKnotActivity.LAYOUT_RESOURCE_KEY, knot.getLayout());

        startActivity(intent);
    }
    
    /**
     * Builds fifteen knots, each with a fixed id from 1 to 15, its detail layout, its preview
     * drawable and a name and description looked up in the string resources, then sorts the list
     * before returning it.
     */
    private List<Knot> getKnotList() {
        
        List<Knot> knotlist = new ArrayList<Knot>();
        Resources res = getResources();
        
        Knot clinch = new Knot();
        // Ids stay with each knot after sorting, so the adapter's getItemId reports 1 for the
        // clinch knot wherever it lands in the list.
        clinch.setId(1L);
        // The layout that DisplayKnotActivity inflates when this knot is tapped.
        clinch.setLayout(R.layout.clinchknot);
        // Shown in the list row; the adapter substitutes an empty preview only when this is 0.
        clinch.setPreviewImageResource(R.drawable.clinch_preview);
        // Strings come from resources, so the text follows the device language.
        clinch.setName(res.getString(R.string.knot_name_clinch));
        clinch.setDescription(res.getString(R.string.knot_description_clinch));
        knotlist.add(clinch);
        
        Knot stopper = new Knot();
        stopper.setId(2L);
        stopper.setLayout(R.layout.stopperknot);
        stopper.setPreviewImageResource(R.drawable.stopper_preview);
        stopper.setName(res.getString(R.string.knot_name_stopper));
        stopper.setDescription(res.getString(R.string.knot_description_stopper));
        knotlist.add(stopper);
        
        Knot spool = new Knot();
        spool.setId(3L);
        spool.setLayout(R.layout.spoolknot);
        spool.setPreviewImageResource(R.drawable.spool_preview);
        spool.setName(res.getString(R.string.knot_name_spool));
        spool.setDescription(res.getString(R.string.knot_description_spool));
        knotlist.add(spool);
        
        Knot blood = new Knot();
        blood.setId(4L);
        blood.setLayout(R.layout.bloodknot);
        blood.setPreviewImageResource(R.drawable.blood_preview);
        blood.setName(res.getString(R.string.knot_name_blood));
        blood.setDescription(res.getString(R.string.knot_description_blood));
        knotlist.add(blood);
        
        Knot albright = new Knot();
        albright.setId(5L);
        albright.setLayout(R.layout.albrightknot);
        albright.setPreviewImageResource(R.drawable.albright_preview);
        albright.setName(res.getString(R.string.knot_name_albright));
        albright.setDescription(res.getString(R.string.knot_description_albright));
        knotlist.add(albright);
        
        Knot grinner = new Knot();
        grinner.setId(6L);
        grinner.setLayout(R.layout.grinnerknot);
        grinner.setPreviewImageResource(R.drawable.grinner_preview);
        grinner.setName(res.getString(R.string.knot_name_grinner));
        grinner.setDescription(res.getString(R.string.knot_description_grinner));
        knotlist.add(grinner);
        
        Knot needle = new Knot();
        needle.setId(7L);
        needle.setLayout(R.layout.needleknot);
        needle.setPreviewImageResource(R.drawable.needle_preview);
        needle.setName(res.getString(R.string.knot_name_needle));
        needle.setDescription(res.getString(R.string.knot_description_needle));
        knotlist.add(needle);
        
        Knot nail = new Knot();
        nail.setId(8L);
        nail.setLayout(R.layout.nailknot);
        nail.setPreviewImageResource(R.drawable.nail_preview);
        nail.setName(res.getString(R.string.knot_name_nail));
        nail.setDescription(res.getString(R.string.knot_description_nail));
        knotlist.add(nail);
        
        Knot turle = new Knot();
        turle.setId(9L);
        turle.setLayout(R.layout.turleknot);
        turle.setPreviewImageResource(R.drawable.turle_preview);
        turle.setName(res.getString(R.string.knot_name_turle));
        turle.setDescription(res.getString(R.string.knot_description_turle));
        knotlist.add(turle);
        
        Knot uni = new Knot();
        uni.setId(10L);
        uni.setLayout(R.layout.uniknot);
        uni.setPreviewImageResource(R.drawable.uni_preview);
        uni.setName(res.getString(R.string.knot_name_uni));
        uni.setDescription(res.getString(R.string.knot_description_uni));
        knotlist.add(uni);
        
        Knot rapala = new Knot();
        rapala.setId(11L);
        rapala.setLayout(R.layout.rapalaknot);
        rapala.setPreviewImageResource(R.drawable.rapala_preview);
        rapala.setName(res.getString(R.string.knot_name_rapala));
        rapala.setDescription(res.getString(R.string.knot_description_rapala));
        knotlist.add(rapala); 
        
        // Each entry repeats the same five setters; a new knot needs a distinct id, its own
        // layout, preview drawable, two strings and an add call.
        Knot dropperloop = new Knot();
        dropperloop.setId(12L);
        dropperloop.setLayout(R.layout.dropperloopknot);
        dropperloop.setPreviewImageResource(R.drawable.dropper_loop_preview);
        dropperloop.setName(res.getString(R.string.knot_name_dropper_loop));
        dropperloop.setDescription(res.getString(R.string.knot_description_dropper_loop));
        knotlist.add(dropperloop); 
        
        Knot sandiegojam = new Knot();
        sandiegojam.setId(13L);
        sandiegojam.setLayout(R.layout.sandiegojamknot);
        sandiegojam.setPreviewImageResource(R.drawable.san_diego_jam_preview);
        sandiegojam.setName(res.getString(R.string.knot_name_san_diego_jam));
        sandiegojam.setDescription(res.getString(R.string.knot_description_san_diego_jam));
        knotlist.add(sandiegojam); 
        
        Knot offshoreswivel = new Knot();
        offshoreswivel.setId(14L);
        offshoreswivel.setLayout(R.layout.offshoreswivelknot);
        offshoreswivel.setPreviewImageResource(R.drawable.offshore_swivel_preview);
        offshoreswivel.setName(res.getString(R.string.knot_name_offshore_swivel));
        offshoreswivel.setDescription(res.getString(R.string.knot_description_offshore_swivel));
        knotlist.add(offshoreswivel); 
        
        Knot noknotswivel = new Knot();
        noknotswivel.setId(15L);
        noknotswivel.setLayout(R.layout.noknotswivelknot);
        noknotswivel.setPreviewImageResource(R.drawable.no_knot_swivel_preview);
        noknotswivel.setName(res.getString(R.string.knot_name_no_knot_swivel));
        noknotswivel.setDescription(res.getString(R.string.knot_description_no_knot_swivel));
        knotlist.add(noknotswivel); 
        
        // Collections.sort uses Knot's natural ordering, so the on-screen order comes from Knot's
        // compareTo rather than from the order of the add calls above.
        Collections.sort(knotlist);
        return knotlist;
    }
}
