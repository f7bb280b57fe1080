#!/bin/bash
set -e
npm i --no-package-lock
rm -rf build
mvn -q dependency:copy-dependencies -DoutputDirectory=build/deps
T=build/classes/com/android/tools
mkdir -p build/gen $T
C=node_modules/@capacitor/android/capacitor/src/main
M=src/main/AndroidManifest.xml
S="-S src/main/res -S $C/res" P=
for a in build/deps/*.aar; do
  d=${a%.aar}
  unzip -q $a -d $d
  mv $d/classes.jar $d.jar
  [ -d $d/res ] && S="$S -S $d/res"
  P=$P:$(sed -n 's/.*package="\([^"]*\).*/\1/p' $d/AndroidManifest.xml)
done
sed -i 's/<id name=/<item type="id" name=/' build/deps/*/res/values/values.xml
aapt package -m --auto-add-overlay -M $M $S -A src/main/assets -A $C/assets -I build/deps/android-all-*.jar \
  -F build/app.ap_ -J build/gen --custom-package com.getcapacitor.android --extra-packages ${P:1}
javac -d build/classes -cp "build/deps/*" $(find $C/java build/gen src -name '*.java')
printf "android_merged_manifest=$M\nandroid_resource_apk=build/app.ap_" > $T/test_config.properties
echo sdk=33 > build/classes/robolectric.properties
java -cp "build/classes:build/deps/*" org.junit.runner.JUnitCore io.zendanor.app.MainActivityTest
