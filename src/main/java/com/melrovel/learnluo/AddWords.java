/*
 * Lets a user enter an English word with its Luo counterpart and saves the pair under the "words"
 * node of the Firebase Realtime Database, unless an entry with the same English text already
 * exists. A click on the add button runs AddWord, which makes a one-time query on the "english"
 * child. Its callback either shows a toast or pushes a new node, and it clears both fields once
 * the Luo value is saved.
 */
package com.melrovel.learnluo;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

public class AddWords extends AppCompatActivity {

    DatabaseReference dbRef, wordRef;
    /**
     * These are fields because the asynchronous query callback reads them after AddWord has
     * returned.
     */
    String sEng, sLuo;
    Button btnAdd;
    EditText eng, luo;
    int wordAvailable = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_words);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        dbRef = FirebaseDatabase.getInstance().getReference().child("words");
        // Keeps a local copy of the words node, so the duplicate query can be answered from the
        // cache.
        dbRef.keepSynced(true);

        btnAdd = findViewById(R.id.btnAdd);
        eng = findViewById(R.id.txtEng);
        luo = findViewById(R.id.txtLuo);

        btnAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AddWord();
            }
        });

    }

    private void AddWord(){
        // Lowercasing both inputs makes the duplicate check ignore case: "Dog" and "dog" both look
        // up "dog".
        sEng = eng.getText().toString().toLowerCase();
        sLuo = luo.getText().toString().toLowerCase();

        dbRef.orderByChild("english").equalTo(sEng).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                // Any match, even one, means the word is not added.
                wordAvailable = (int) dataSnapshot.getChildrenCount();
                if (wordAvailable > 0){
                    //this means word is already available
                    Toast.makeText(AddWords.this, "That word is already available", Toast.LENGTH_SHORT).show();
                }else{
                    // else this means the word is new, add the word in DB
                    wordRef = dbRef.push();
                    // push() creates a unique key. The two setValue calls are separate writes, and
                    // only the success of the Luo write clears the fields.
                    wordRef.child("english").setValue(sEng);
                    wordRef.child("luo").setValue(sLuo).addOnSuccessListener(new OnSuccessListener<Void>() {
                        @Override
                        public void onSuccess(Void aVoid) {
                            clearAll();
                        }
                    });

                }

            }

            @Override
            public void onCancelled(DatabaseError databaseError) {

            }
        });

    }

    private void clearAll(){
        eng.setText(null);
        luo.setText(null);
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // This is the up arrow enabled in onCreate. The call still falls through to super.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
