#!/bin/sh -e
# Packs manifest and resources into target/app.apk at R.java's ids; takes androidx.test:monitor's classes out.
[ -d node_modules ] || npm ci --legacy-peer-deps
g=target/res; a=node_modules/@react-navigation/elements/lib/module/assets
rm -rf $g; mkdir -p $g/raw $g/drawable $g/values
for f in node_modules/@expo/vector-icons/build/vendor/react-native-vector-icons/Fonts/*.ttf $a/*-icon.png $a/*-mask.png; do
  case $f in *.ttf) d=raw;; *) d=drawable;; esac
  cp $f $g/$d/$(echo "${f%.*}" | tr A-Z/ a-z_ | tr -cd a-z0-9_).${f##*.}
done
awk 'BEGIN{print "<resources>"} $6=="{"{t=$5} $3=="int"{n=$4; if(t=="style")gsub("_",".",n); sub(";","",$6)
  print "<public type=\""t"\" name=\""n"\" id=\""$6"\"/>"} END{print "</resources>"}' src/main/java/net/torvoto/radioiensa/R.java > $g/values/public.xml
aapt package -f -M src/main/AndroidManifest.xml -S src/main/res -S $g --auto-add-overlay \
  -I /usr/share/android-framework-res/framework-res.apk -F target/app.apk
cd target && jar xf monitor-*.aar classes.jar
